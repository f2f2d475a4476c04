/*
 * Splits the raw payment result string once, in the constructor, into the resultStatus and result
 * values; the memo part is not kept.
 */
package com.wk.car.service.pojo;

/**
 * Description 支付宝支付结果，解析 PayTask.pay 返回的 "resultStatus={9000};memo={...};result={...}"
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        resultStatus = getValue(rawResult, "resultStatus");
        result = getValue(rawResult, "result");
    }

    /**
     * Returns the text between key={ and its closing brace, or "" for null input or a missing key.
     * Searching for ";key={" in the string with ";" prepended lets the first key match while
     * requiring a separator right before every key. For
     * "resultStatus={9000};memo={x};result={ok}", resultStatus starts at 14 after its 14-character
     * prefix and ends at the "};" at 18, giving "9000"; result, being last, has no "};" and ends
     * at the final '}', giving "ok".
     */
    private static String getValue(String raw, String key) {
        if (raw == null) {
            return "";
        }
        String prefix = key + "={";
        int start = (";" + raw).indexOf(";" + prefix);
        if (start < 0) {
            return "";
        }
        start += prefix.length();
        int end = raw.indexOf("};", start);
        if (end < 0) {
            end = raw.lastIndexOf('}');
        }
        return end < start ? "" : raw.substring(start, end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
