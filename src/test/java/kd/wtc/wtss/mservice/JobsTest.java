/*
 * Runs the twelve jobs on the example's data, and the branches that they rest on.
 */
package kd.wtc.wtss.mservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.wtc.wtbs.common.ai.AbstractWTCGPTAction;
import kd.wtc.wtbs.common.ai.model.AiActionResponse;
import kd.wtc.wtss.example.Example;
import kd.wtc.wtss.mservice.ai.ot.OtBillApplyAction;
import kd.wtc.wtss.mservice.ai.ot.OtTypeQueryAction;
import kd.wtc.wtss.mservice.ai.sup.SupSignBillApplyAction;
import kd.wtc.wtss.mservice.ai.sup.SupSignTypeQueryAction;
import kd.wtc.wtss.mservice.ai.tp.TripBillApplyAction;
import kd.wtc.wtss.mservice.ai.tp.TripTypeQueryAction;
import kd.wtc.wtss.mservice.ai.va.VaBillApplyAction;
import kd.wtc.wtss.mservice.ai.va.VaTypeQueryAction;

/**
 * The rows are static and shared by every test, and test order is not fixed, so no assertion
 * depends on bills that another test saves.
 */
public class JobsTest {

    private final PersonHomePCStatsImpl stats = new PersonHomePCStatsImpl();

    /**
     * This runs once for the class; running saveRows before each test would duplicate rows and
     * double the sums.
     */
    @BeforeClass
    public static void saveRows() {
        Example.saveRows();
    }

    @Test
    public void elementLookup() {
        // E02 is the only element saved with querytype "period".
        assertEquals("E02", stats.queryTimeTrackingElement("period").get(0).get("number"));
        assertEquals(1, stats.queryTimeTrackingElement("day").size());
        assertTrue(stats.queryTimeTrackingElement("none").isEmpty());
    }

    @Test
    public void dailyDetail() {
        // QUERY falls on December 2, so only the day-2 rows count: E01 7.5 and E02 2.
        // BigDecimal.valueOf(2) prints without a scale.
        assertEquals("E01=7.5 E02=2", values(stats.getDateDetail(Example.QUERY)));
    }

    @Test
    public void periodSummary() {
        // Both days are summed: 7.5 + 7.5 keeps scale 1 and gives 15.0, and 1 + 2 gives 3.
        assertEquals("E01=15.0 E02=3", values(stats.getPeriodSummary(Example.QUERY)));
    }

    @Test
    public void yearlyQuota() {
        // The quota of 10 less the 2.5 used gives 7.5.
        assertEquals("Q01=7.5", values(stats.getQuotaStats(Example.QUERY)));
    }

    @Test
    public void missingZeroOrWrongTypeKeyGivesEmptyList() {
        assertTrue(stats.getDateDetail(query().fluentRemove("employeeId")).isEmpty());
        assertTrue(stats.getPeriodSummary(query().fluentPut("employeeId", 0L)).isEmpty());
        // The quota row stores year as an Integer, so the Long 2026L matches nothing.
        assertTrue(stats.getQuotaStats(query().fluentPut("year", 2026L)).isEmpty());
    }

    @Test
    public void overtime() {
        assertTypes(new OtTypeQueryAction(), "OT01");
        // OT02 is used so that the bill is checked with a type other than the first. The times are
        // plain strings, stored as given.
        assertSaved(new OtBillApplyAction(), "otbill", "{employee:1001,type:'OT02',starttime:'9:00',endtime:'18:00'}");
    }

    @Test
    public void supplementarySignIn() {
        assertTypes(new SupSignTypeQueryAction(), "SUP01");
        assertSaved(new SupSignBillApplyAction(), "supbill", "{employee:1001,type:'SUP02',signtime:'9:00'}");
    }

    @Test
    public void leave() {
        assertTypes(new VaTypeQueryAction(), "VA01");
        assertSaved(new VaBillApplyAction(), "vabill", "{employee:1001,type:'VA02',starttime:'9:00',endtime:'18:00'}");
    }

    @Test
    public void businessTrip() {
        assertTypes(new TripTypeQueryAction(), "TRIP01");
        assertSaved(new TripBillApplyAction(), "tripbill", "{employee:1001,type:'TRIP02',starttime:'9:00',endtime:'18:00'}");
    }

    @Test
    public void missingFieldOrUnknownTypeSavesNothing() {
        // The count is taken first because other tests may already have saved trip bills; an equal
        // count afterwards shows that neither rejected call stored one.
        int saved = BusinessDataServiceHelper.load("tripbill").length;
        assertEquals("缺少字段：endtime", call(new TripBillApplyAction(), "data", "{employee:1001,type:'TRIP01',starttime:'9:00'}").getMessage());
        assertEquals("未知类型：TRIP09", call(new TripBillApplyAction(), "data",
                "{employee:1001,type:'TRIP09',starttime:'9:00',endtime:'18:00'}").getMessage());
        assertEquals(saved, BusinessDataServiceHelper.load("tripbill").length);
    }

    private static JSONObject query() {
        // The copy lets fluentRemove and fluentPut change it without altering the shared QUERY
        // that other tests read.
        return (JSONObject) Example.QUERY.clone();
    }

    private static String values(List<Map<String, Object>> results) {
        // This builds "number=value" pairs joined by spaces, and BigDecimal's text keeps its
        // scale, so 15.0 and 3 differ in form.
        return results.stream().map(result -> result.get("number") + "=" + result.get("value")).collect(Collectors.joining(" "));
    }

    private static AiActionResponse call(AbstractWTCGPTAction action, String paramsKey, String json) {
        return action.invokeAction("test", Collections.singletonMap(paramsKey, json));
    }

    private static void assertTypes(AbstractWTCGPTAction action, String firstNumber) {
        // The data must be a JSONArray of number and name objects; only the first entry, the first
        // type saved, is checked.
        assertEquals(firstNumber, ((JSONArray) call(action, "params", "{}").getData()).getJSONObject(0).get("number"));
    }

    private static void assertSaved(AbstractWTCGPTAction action, String billEntity, String json) {
        // The bill is found by the id that the action returns; [0] throws if no bill with that id
        // was saved.
        DynamicObject bill = BusinessDataServiceHelper.load(billEntity, "id", call(action, "data", json).getData())[0];
        // The JSON is parsed again so that each of its fields can be compared with the stored
        // bill; both come from the same text, so values such as employee 1001 have the same type
        // on both sides.
        JSONObject fields = JSON.parseObject(json);
        for (String field : fields.keySet()) {
            assertEquals(fields.get(field), bill.get(field));
        }
    }
}
