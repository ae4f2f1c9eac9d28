/*
 * Builds a request for the user's face picture, from the user id alone.
 */
package com.ellanix.wallet.bean;

/**
 * 获取人脸图片
 */
public class GetFacePictureRequest {
    private int userId;
    private int imageIndex;

    public GetFacePictureRequest(int userId) {
        this.userId = userId;
        // Fixed at 1 for every instance, and no constructor or setter can change it.
        imageIndex = 1;
    }
}
