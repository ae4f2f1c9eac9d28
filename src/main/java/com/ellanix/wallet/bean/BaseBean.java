/*
 * Serves as a base class whose toString and toJson both return the JSON form of the instance,
 * produced by GsonUtil.
 */
package com.ellanix.wallet.bean;

import com.ellanix.wallet.util.GsonUtil;

public class BaseBean {

    public String toJson(){
        return GsonUtil.getInstance().toJson(this);
    }

    @Override
    public String toString() {
        // Logging or concatenating a subclass therefore prints its JSON, not the default
        // class-and-hash form.
        return toJson();
    }
}
