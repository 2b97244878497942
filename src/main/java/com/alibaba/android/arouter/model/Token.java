/*
 * Wraps a string id and returns it from toStringToken.
 */
package com.alibaba.android.arouter.model;

public class Token {

    private String id;
    public Token(String id){
        this.id = id;
    }

    public String toStringToken(){
        return id;
    }

}
