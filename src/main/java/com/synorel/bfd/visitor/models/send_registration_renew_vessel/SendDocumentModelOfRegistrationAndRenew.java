package com.synorel.bfd.visitor.models.send_registration_renew_vessel;

/**
 * One document entry of the registration request: its document type id and file address.
 */
public class SendDocumentModelOfRegistrationAndRenew {
    String id, uri;

    public void setId(String id) {
        this.id = id;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
