/*
 * Stand-in for the base module's AI action: the AI platform calls invokeAction, which parses the
 * JSON text under getParamsKey() and hands it to invokeBizAction.
 */
package kd.wtc.wtbs.common.ai;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import kd.wtc.wtbs.common.ai.model.AiActionResponse;

public abstract class AbstractWTCGPTAction {

    public abstract AiActionResponse invokeBizAction(String actionNumber, JSONObject paramJSONObj);

    public abstract String getParamsKey();

    public AiActionResponse invokeAction(String actionNumber, Map<String, String> params) {
        return invokeBizAction(actionNumber, JSON.parseObject(params.get(getParamsKey())));
    }
}
