/*
 * The AI assistant's overtime service: its apply types and its bills.
 */
package kd.wtc.wtss.business.servicehelper.ai.impl;

public class OtAPIServiceImpl extends AbstractAPIServiceImpl {

    public OtAPIServiceImpl() {
        super("ottype", "otbill", "employee", "type", "starttime", "endtime");
    }
}
