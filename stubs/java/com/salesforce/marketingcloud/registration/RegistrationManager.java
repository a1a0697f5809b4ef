// Stand-in for the Salesforce Marketing Cloud SDK's RegistrationManager (not served by any registry): only what the app
// calls. Keeps the contact key the app commits.
package com.salesforce.marketingcloud.registration;

public class RegistrationManager {
    private String contactKey;

    public Editor edit() {
        return new Editor();
    }

    public String getContactKey() {
        return contactKey;
    }

    public class Editor {
        private String pendingContactKey = contactKey;

        public Editor setContactKey(String contactKey) {
            pendingContactKey = contactKey;
            return this;
        }

        public boolean commit() {
            contactKey = pendingContactKey;
            return true;
        }
    }
}
