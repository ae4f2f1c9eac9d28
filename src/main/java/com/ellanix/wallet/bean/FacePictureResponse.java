/*
 * Holds the two URLs returned for the user's face picture.
 */
package com.ellanix.wallet.bean;

public class FacePictureResponse {

    private String imgShowUrl;
    private String smallShowUrl;

    /**
     * AddFaceViewModel reads only this URL and publishes it through faceUrl. smallShowUrl is not
     * read there.
     */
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
}
