/*
 * Overtime type query action: passes the JSON parameters to a new OtAPIServiceImpl and returns the
 * available apply types it reports.
 */
package kd.wtc.wtss.mservice.ai.ot;

import com.alibaba.fastjson.JSONObject;

import kd.wtc.wtbs.common.ai.AbstractWTCGPTAction;
import kd.wtc.wtbs.common.ai.model.AiActionResponse;
import kd.wtc.wtss.business.servicehelper.ai.impl.OtAPIServiceImpl;

public class OtTypeQueryAction extends AbstractWTCGPTAction {

    @Override
    public AiActionResponse invokeBizAction(String actionNumber, JSONObject paramJSONObj) {
        return new OtAPIServiceImpl().getApplyType(paramJSONObj);
    }

    @Override
    public String getParamsKey() {
        return "params";
    }
}
