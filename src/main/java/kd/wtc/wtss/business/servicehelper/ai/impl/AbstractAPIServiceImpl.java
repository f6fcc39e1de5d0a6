/*
 * What the AI services of the four bill kinds share: a kind's apply types, and its bills.
 */
package kd.wtc.wtss.business.servicehelper.ai.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.SaveServiceHelper;
import kd.wtc.wtbs.common.ai.model.AiActionResponse;
import kd.wtc.wtbs.common.util.WTCStringUtils;

/**
 * Subclasses supply only the entity names and the required fields. getApplyType never reads
 * paramJSONObj.
 */
public abstract class AbstractAPIServiceImpl {

    private final String typeEntity;
    private final String billEntity;
    /**
     * These are the required keys and the only keys copied onto a bill; every subclass lists
     * "type", so the type lookup runs only on a value already checked as non-empty.
     */
    private final String[] fields;

    protected AbstractAPIServiceImpl(String typeEntity, String billEntity, String... fields) {
        this.typeEntity = typeEntity;
        this.billEntity = billEntity;
        this.fields = fields;
    }

    /**
     * 查询申请类型
     */
    public AiActionResponse getApplyType(JSONObject paramJSONObj) {
        JSONArray types = new JSONArray();
        // All type rows are loaded without a filter and reduced to number and name; with no rows
        // the answer is still a success, holding an empty array.
        for (DynamicObject type : BusinessDataServiceHelper.load(typeEntity)) {
            types.add(new JSONObject().fluentPut("number", type.get("number")).fluentPut("name", type.get("name")));
        }
        return new AiActionResponse(true, null, types);
    }

    /**
     * 提交单据
     */
    public AiActionResponse applyBill(JSONObject paramJSONObj) {
        // Every field is checked before the lookup and the save, so the first missing field in
        // declaration order is reported and nothing is stored. For example, a trip bill without
        // endtime gives 缺少字段：endtime.
        for (String field : fields) {
            if (WTCStringUtils.isEmpty(paramJSONObj.getString(field))) {
                return new AiActionResponse(false, "缺少字段：" + field, null);
            }
        }
        String type = paramJSONObj.getString("type");
        // The type must already exist as a number in typeEntity, so TRIP09 is rejected with
        // 未知类型：TRIP09.
        if (BusinessDataServiceHelper.load(typeEntity, "number", type).length == 0) {
            return new AiActionResponse(false, "未知类型：" + type, null);
        }
        DynamicObject bill = new DynamicObject(billEntity);
        // Only the listed fields are copied, and extra JSON keys are dropped; values keep their
        // parsed JSON types, for example 1001 as an Integer.
        for (String field : fields) {
            bill.set(field, paramJSONObj.get(field));
        }
        SaveServiceHelper.save(bill);
        // The id is read after save, since saving is what sets it.
        return new AiActionResponse(true, null, bill.get("id"));
    }
}
