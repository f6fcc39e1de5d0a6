/*
 * Business trip type query action: forwards the JSON parameters to a new TripAPIServiceImpl and
 * returns the apply types it reports.
 */
package kd.wtc.wtss.mservice.ai.tp;

import com.alibaba.fastjson.JSONObject;

import kd.wtc.wtbs.common.ai.AbstractWTCGPTAction;
import kd.wtc.wtbs.common.ai.model.AiActionResponse;
import kd.wtc.wtss.business.servicehelper.ai.impl.TripAPIServiceImpl;

public class TripTypeQueryAction extends AbstractWTCGPTAction {

    @Override
    public AiActionResponse invokeBizAction(String actionNumber, JSONObject paramJSONObj) {
        return new TripAPIServiceImpl().getApplyType(paramJSONObj);
    }

    @Override
    public String getParamsKey() {
        return "params";
    }
}
