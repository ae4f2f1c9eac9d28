/*
 * The data of the card-binding and settlement-card update calls. The app reads nothing from it.
 */
package com.ellanix.wallet.bean;

/**
 * 绑卡验证码返回
 */
public class BankAuthCodeResponse {
}
