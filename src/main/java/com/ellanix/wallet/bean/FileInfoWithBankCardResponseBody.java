/*
 * Holds the result of running OCR on a bank card image. It pairs a nested OcrDataBean with
 * top-level success, type and message fields. Because the nested bean repeats ocrSuccess and
 * message, a caller has two places to read them from, and the two may hold different values.
 */
package com.ellanix.wallet.bean;

/**
 * 银行卡OCR返回实体
 */
public class FileInfoWithBankCardResponseBody {

    private OcrDataBean ocrData;
    private int ocrSuccess;
    private String ocrType;
    private String message;

    public OcrDataBean getOcrData() {
        return ocrData;
    }

    public void setOcrData(OcrDataBean ocrData) {
        this.ocrData = ocrData;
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

    /**
     * Mirrors the nested ocrData object. Unlike UploadFaceResponse, which keeps ocrData as a
     * String, this class maps it to a typed object.
     */
    public static class OcrDataBean {

        /**
         * The underscore name is kept as is, and so are its accessors. Renaming the field would
         * change the key that a name-based JSON mapper matches.
         */
        private String card_num;
        private int ocrSuccess;
        private String ocrtype;
        private String message;

        public String getCard_num() {
            return card_num;
        }

        public void setCard_num(String card_num) {
            this.card_num = card_num;
        }

        public int getOcrSuccess() {
            return ocrSuccess;
        }

        public void setOcrSuccess(int ocrSuccess) {
            this.ocrSuccess = ocrSuccess;
        }

        /**
         * This field is spelled ocrtype in lower case, while the outer class uses ocrType, so the
         * two match different keys.
         */
        public String getOcrtype() {
            return ocrtype;
        }

        public void setOcrtype(String ocrtype) {
            this.ocrtype = ocrtype;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
