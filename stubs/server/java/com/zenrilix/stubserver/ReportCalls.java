// Stand-in hospital server: the calls for reports, physical-exam reports and messages.
package com.zenrilix.stubserver;

class ReportCalls {

    static void register(final HospitalServer s) {
    }
}
