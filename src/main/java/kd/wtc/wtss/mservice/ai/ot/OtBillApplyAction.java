/*
 * Overtime bill submission action: hands the received JSON parameters unchanged to a fresh
 * OtAPIServiceImpl and returns its response.
 */
package kd.wtc.wtss.mservice.ai.ot;

import com.alibaba.fastjson.JSONObject;

import kd.wtc.wtbs.common.ai.AbstractWTCGPTAction;
import kd.wtc.wtbs.common.ai.model.AiActionResponse;
import kd.wtc.wtss.business.servicehelper.ai.impl.OtAPIServiceImpl;

public class OtBillApplyAction extends AbstractWTCGPTAction {

    @Override
    public AiActionResponse invokeBizAction(String actionNumber, JSONObject paramJSONObj) {
        return new OtAPIServiceImpl().applyBill(paramJSONObj);
    }

    @Override
    public String getParamsKey() {
        return "data";
    }
}
