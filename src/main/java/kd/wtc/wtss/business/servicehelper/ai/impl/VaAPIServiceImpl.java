/*
 * The AI assistant's leave service: its apply types and its bills.
 */
package kd.wtc.wtss.business.servicehelper.ai.impl;

public class VaAPIServiceImpl extends AbstractAPIServiceImpl {

    public VaAPIServiceImpl() {
        super("vatype", "vabill", "employee", "type", "starttime", "endtime");
    }
}
