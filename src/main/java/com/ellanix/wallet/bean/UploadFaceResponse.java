/*
 * Holds the reply to an image upload: a file id, two display URLs and OCR status fields. Unlike
 * FileInfoWithBankCardResponseBody, it keeps ocrData as a raw String and does not parse it, so a
 * caller wanting structured OCR data must parse that String itself.
 */
package com.ellanix.wallet.bean;

public class UploadFaceResponse{
    /**
     * This id is returned only here, not in FacePictureResponse, so code that needs the uploaded
     * file's id must take it from this response.
     */
    private String fileId;
    private String ocrData;
    private String imgShowUrl;
    private String smallShowUrl;
    /**
     * An int status whose values are not interpreted anywhere in this class.
     */
    private int ocrSuccess;
    private String ocrType;
    private String message;

    public String getOcrData() {
        return ocrData;
    }

    public void setOcrData(String ocrData) {
        this.ocrData = ocrData;
    }

    public String getImgShowUrl() {
        return imgShowUrl;
    }

    public void setImgShowUrl(String imgShowUrl) {
        this.imgShowUrl = imgShowUrl;
    }

    public String getSmallShowUrl() {
        return smallShowUrl;
    }

    public void setSmallShowUrl(String smallShowUrl) {
        this.smallShowUrl = smallShowUrl;
    }

    public int getOcrSuccess() {
        return ocrSuccess;
    }

    public void setOcrSuccess(int ocrSuccess) {
        this.ocrSuccess = ocrSuccess;
    }

    public String getOcrType() {
        return ocrType;
    }

    public void setOcrType(String ocrType) {
        this.ocrType = ocrType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
