// Stand-in for SecVerify (com.mob.secverify): the carrier token a one-tap sign-in yields.
package com.mob.secverify.datatype;

public class VerifyResult {
    private final String opToken;
    private final String token;
    private final String operator;

    public VerifyResult(String opToken, String token, String operator) {
        this.opToken = opToken;
        this.token = token;
        this.operator = operator;
    }

    public String getOpToken() {
        return opToken;
    }

    public String getToken() {
        return token;
    }

    public String getOperator() {
        return operator;
    }

    @Override
    public String toString() {
        return "VerifyResult{operator='" + operator + "'}";
    }
}
