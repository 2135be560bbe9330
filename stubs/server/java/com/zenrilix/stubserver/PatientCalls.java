// Stand-in hospital server: the calls for patients on the books and their bindings to accounts.
package com.zenrilix.stubserver;

class PatientCalls {

    static void register(final HospitalServer s) {
    }
}
