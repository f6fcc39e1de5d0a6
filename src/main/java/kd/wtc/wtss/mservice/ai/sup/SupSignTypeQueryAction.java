/*
 * Supplementary sign-in type query action: forwards the JSON parameters to a new SupAPIServiceImpl
 * and returns the apply types it reports.
 */
package kd.wtc.wtss.mservice.ai.sup;

import com.alibaba.fastjson.JSONObject;

import kd.wtc.wtbs.common.ai.AbstractWTCGPTAction;
import kd.wtc.wtbs.common.ai.model.AiActionResponse;
import kd.wtc.wtss.business.servicehelper.ai.impl.SupAPIServiceImpl;

public class SupSignTypeQueryAction extends AbstractWTCGPTAction {

    @Override
    public AiActionResponse invokeBizAction(String actionNumber, JSONObject paramJSONObj) {
        return new SupAPIServiceImpl().getApplyType(paramJSONObj);
    }

    @Override
    public String getParamsKey() {
        return "params";
    }
}
