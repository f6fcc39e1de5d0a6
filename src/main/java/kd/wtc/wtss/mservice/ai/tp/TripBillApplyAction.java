/*
 * Business trip bill submission action: forwards the JSON parameters to a new TripAPIServiceImpl
 * and returns its response unchanged.
 */
package kd.wtc.wtss.mservice.ai.tp;

import com.alibaba.fastjson.JSONObject;

import kd.wtc.wtbs.common.ai.AbstractWTCGPTAction;
import kd.wtc.wtbs.common.ai.model.AiActionResponse;
import kd.wtc.wtss.business.servicehelper.ai.impl.TripAPIServiceImpl;

public class TripBillApplyAction extends AbstractWTCGPTAction {

    @Override
    public AiActionResponse invokeBizAction(String actionNumber, JSONObject paramJSONObj) {
        return new TripAPIServiceImpl().applyBill(paramJSONObj);
    }

    @Override
    public String getParamsKey() {
        return "data";
    }
}
