/*
 * Getter and setter holder for three strings. OperatorDocumentAttachmentAdapter shows
 * documentTypeName and documentFilePathName. documentTypeId is kept beside the name with nothing
 * here linking the two, so both must be set together.
 */
package com.synorel.bfd.visitor.models;

/**
 * One document row of the vessel form.
 */
public class SendDocumentModel {
    String documentTypeId, documentTypeName, documentFilePathName;

    public String getDocumentTypeId() {
        return documentTypeId;
    }

    public void setDocumentTypeId(String documentTypeId) {
        this.documentTypeId = documentTypeId;
    }

    public String getDocumentTypeName() {
        return documentTypeName;
    }

    public void setDocumentTypeName(String documentTypeName) {
        this.documentTypeName = documentTypeName;
    }

    public String getDocumentFilePathName() {
        return documentFilePathName;
    }

    public void setDocumentFilePathName(String documentFilePathName) {
        this.documentFilePathName = documentFilePathName;
    }
}
