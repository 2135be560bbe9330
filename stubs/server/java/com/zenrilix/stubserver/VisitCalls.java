// Stand-in hospital server: the calls for visit history, fee and drug catalogues, triage.
package com.zenrilix.stubserver;

class VisitCalls {

    static void register(final HospitalServer s) {
    }
}
