/*
 * Supplementary sign-in bill submission action: forwards the JSON parameters to a new
 * SupAPIServiceImpl and returns its response unchanged.
 */
package kd.wtc.wtss.mservice.ai.sup;

import com.alibaba.fastjson.JSONObject;

import kd.wtc.wtbs.common.ai.AbstractWTCGPTAction;
import kd.wtc.wtbs.common.ai.model.AiActionResponse;
import kd.wtc.wtss.business.servicehelper.ai.impl.SupAPIServiceImpl;

public class SupSignBillApplyAction extends AbstractWTCGPTAction {

    @Override
    public AiActionResponse invokeBizAction(String actionNumber, JSONObject paramJSONObj) {
        return new SupAPIServiceImpl().applyBill(paramJSONObj);
    }

    @Override
    public String getParamsKey() {
        return "data";
    }
}
