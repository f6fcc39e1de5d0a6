/*
 * Va bill submission action: forwards the JSON parameters to a new VaAPIServiceImpl on each call
 * and returns its response unchanged.
 */
package kd.wtc.wtss.mservice.ai.va;

import com.alibaba.fastjson.JSONObject;

import kd.wtc.wtbs.common.ai.AbstractWTCGPTAction;
import kd.wtc.wtbs.common.ai.model.AiActionResponse;
import kd.wtc.wtss.business.servicehelper.ai.impl.VaAPIServiceImpl;

public class VaBillApplyAction extends AbstractWTCGPTAction {

    @Override
    public AiActionResponse invokeBizAction(String actionNumber, JSONObject paramJSONObj) {
        return new VaAPIServiceImpl().applyBill(paramJSONObj);
    }

    @Override
    public String getParamsKey() {
        return "data";
    }
}
