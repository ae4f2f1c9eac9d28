/*
 * Holds one payment-collection item: three int values and two display strings. It is built once
 * through the constructor, but every field keeps a setter, so it can be changed afterwards.
 */
package com.ellanix.wallet.bean;

/**
 * 收款项实体
 */
public class GatherItem{
    private int gatherRes;
    private int doubtRes;
    private int typeRes;
    private String message;
    private String description;

    /**
     * The arguments come in the order gatherRes, doubtRes, typeRes, message, description. This
     * differs from the order of the getters below, so check any call that passes the three ints.
     */
    public GatherItem(int gatherRes, int doubtRes, int typeRes, String message, String description) {
        this.gatherRes = gatherRes;
        this.doubtRes = doubtRes;
        this.typeRes = typeRes;
        this.message = message;
        this.description = description;
    }

    /**
     * Returns the value passed second to the constructor.
     */
    public int getDoubtRes() {
        return doubtRes;
    }

    public int getGatherRes() {
        return gatherRes;
    }

    public void setGatherRes(int gatherRes) {
        this.gatherRes = gatherRes;
    }

    public void setDoubtRes(int doubtRes) {
        this.doubtRes = doubtRes;
    }

    public int getTypeRes() {
        return typeRes;
    }

    public void setTypeRes(int typeRes) {
        this.typeRes = typeRes;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
