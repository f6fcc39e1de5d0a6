/*
 * Serves attendance home-page statistics (daily detail, period summary, yearly quota) and an
 * element lookup, all through one shared helper instance. Each statistics method logs the incoming
 * map and casts its expected keys. It returns an empty list when a key is missing, zero or of the
 * wrong type. Otherwise it converts the helper's MyAttStatsResult list into a list of maps with
 * fastjson, and any exception from the helper is logged and also ends in an empty list.
 */
package kd.wtc.wtss.mservice;

import com.alibaba.fastjson.JSONArray;

import java.util.Date;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.wtc.wtbs.common.util.WTCStringUtils;
import kd.wtc.wtbs.common.util.third.collect.Lists;
import kd.wtc.wtss.business.servicehelper.pc.PersonHomeMyAttCountHelper;
import kd.wtc.wtss.common.dto.myatt.MyAttStatsResult;
import kd.wtc.wtss.mservice.api.IPersonHomePCStats;

/**
 * @Description 假勤首页PC端统计接口
 */
public class PersonHomePCStatsImpl implements IPersonHomePCStats {

    private static final Log LOG = LogFactory.getLog(PersonHomePCStatsImpl.class); // 日志

    PersonHomeMyAttCountHelper pcCountHelper = new PersonHomeMyAttCountHelper();

    /**
     * 查询我的考勤首页显示的要素
     *
     * @param queryType 查询类型
     * @return 显示的要素列表
     */
    @Override
    public List<DynamicObject> queryTimeTrackingElement(String queryType) {

        // Passes queryType straight to the helper with no validation or exception handling, unlike
        // the statistics methods below.
        return pcCountHelper.queryTimeTrackingElement( queryType );
    }


    /**
     * 【假勤首页-日明细统计】
     *
     * @param queryData 查询条件
     * @return 查询结果集
     */
    @Override
    public List<Map<String, Object>> getDateDetail(Map<String, Object> queryData) {

        LOG.info("【假勤首页数据-日明细统计】, queryData:{}", queryData );

        Long employeeId = null;
        Date queryDate = null;

        // A value of the wrong type throws ClassCastException and a null queryData throws
        // NullPointerException; both are caught, so the variables keep whatever was set and the
        // check below returns an empty list.
        try {
            employeeId = (Long) queryData.get("employeeId");
            queryDate = (Date) queryData.get("queryDate");
        }catch (Exception ex){
            LOG.warn("【假勤首页数据-日明细统计】从入参中解析参数异常", ex);
        }

        // The null test must come first because employeeId == 0 unboxes the Long.
        if ( employeeId ==null || employeeId == 0 || queryDate == null){
            return Lists.newArrayList();
        }

        try{
            List<MyAttStatsResult> dateDetails = pcCountHelper.getDateDetail( employeeId, queryDate );
            // JSONArray.toJSON turns each result bean into a JSONObject; JSONArray is a
            // List<Object> and JSONObject a Map<String, Object>, which is what makes this
            // unchecked cast hold.
            return (List<Map<String, Object>>) JSONArray.toJSON( dateDetails );

        }catch (Exception ex){
            LOG.warn("调用假勤首页日明细统计数据查询接口异常", ex);
            return Lists.newArrayList();
        }
    }

    /**
     * 【假勤首页-期间汇总统计】
     *
     * @param queryData 查询条件
     * @return 查询结果集
     */
    @Override
    public List<Map<String, Object>> getPeriodSummary(Map<String, Object> queryData) {

        LOG.info("【假勤首页数据-期间汇总统计】queryData:{}", queryData );

        Long employeeId = null;
        String perAttPeriodId = null;

        try {
            employeeId = (Long) queryData.get("employeeId");
            perAttPeriodId = (String) queryData.get("perAttPeriodId");
        }catch (Exception ex){
            LOG.warn("【假勤首页数据-期间汇总统计】从入参中解析参数异常", ex);
        }

        // The period id is a String key, unlike the numeric employeeId; an id rejected by
        // WTCStringUtils.isEmpty also yields an empty list.
        if ( employeeId == null || employeeId == 0 || WTCStringUtils.isEmpty(perAttPeriodId)){
            return Lists.newArrayList();
        }

        try{
            List<MyAttStatsResult> periodSummary = pcCountHelper.getPeriodSummary( employeeId, perAttPeriodId );
            return (List<Map<String, Object>>) JSONArray.toJSON( periodSummary );

        }catch (Exception ex){
            LOG.warn("调用假勤首页期间汇总统计数据查询接口异常", ex);
            return Lists.newArrayList();
        }

    }



    /**
     * 【假勤首页-定额统计】
     *
     * @param queryData 查询条件
     * @return 查询结果集
     */
    @Override
    public List<Map<String, Object>> getQuotaStats(Map<String, Object> queryData) {

        LOG.info("【假勤首页数据-定额统计】userId:{}， queryData：{}", queryData );

        Long employeeId = null;
        Integer year = null;

        try {
            employeeId = (Long) queryData.get("employeeId");
            // year must arrive as an Integer, so a Long year fails the cast and ends as an empty
            // list.
            year = (Integer) queryData.get("year");
        }catch (Exception ex){
            LOG.warn("【假勤首页数据-定额统计】从入参中解析参数异常", ex);
        }

        // Zero counts as absent for both keys, so {employeeId: 5L, year: 0} returns an empty list
        // without calling the helper.
        if ( employeeId == null || employeeId == 0 || year == null || year == 0 ){
            return Lists.newArrayList();
        }

        try{
            List<MyAttStatsResult> quotaDetails = pcCountHelper.getQuotaDetails( employeeId,  year );
            return (List<Map<String, Object>>) JSONArray.toJSON( quotaDetails );

        }catch (Exception ex){
            LOG.warn("调用假勤首页日明细统计数据查询接口异常", ex);
            return Lists.newArrayList();
        }
    }
}
