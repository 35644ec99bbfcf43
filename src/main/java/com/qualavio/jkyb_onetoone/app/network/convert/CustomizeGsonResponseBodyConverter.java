/*
 * Retrofit response converter that reshapes several server JSON layouts into the code, msg and
 * data envelope expected by the target adapter. convert reads the body once, parses it both as
 * ApiResponse and as a raw JsonObject, and picks a branch. A response that is not successful
 * passes through unchanged. Otherwise, a see_count plus if_unlock payload is rebuilt by
 * parseCheckAuthorityBody. A response with no data goes through parseBody, and a coin plus
 * pay_list payload through parseWalletBody. Any other response passes through as is.
 */
package com.qualavio.jkyb_onetoone.app.network.convert;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.qualavio.jkyb_onetoone.data.model.ApiResponse;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 数据转换
 */
public class CustomizeGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;


    CustomizeGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() consumes the body, so the text is kept and reused for every parse below.
        String response = value.string();
        try {
            ApiResponse apiResponse = gson.fromJson(response, ApiResponse.class);
            JsonObject jo = JsonParser.parseString(response).getAsJsonObject();
            // Failed responses are handed to the adapter untouched, skipping every reshaping
            // branch.
            if (!apiResponse.isSucces()) {
                return adapter.fromJson(response);
            }

            // 检测权限接口 CheckAuthority
            if (jo.has("see_count") && jo.has("if_unlock")) {
                return adapter.fromJson(parseCheckAuthorityBody(response));
            }

            // 返回字段没有data
            if (apiResponse.getResponseData() == null) {
                return adapter.fromJson(parseBody(response));
            }

            // 钱包 Wallet
            if (jo.has("coin") && jo.has("pay_list")) {
                String body = parseWalletBody(response);
                return adapter.fromJson(body);
            }

            return adapter.fromJson(response);
        } finally {
            // In finally so the body is closed even when parsing throws.
            value.close();
        }
    }

    /**
     * 处理数据格式
     *
     * 处理：字段有list，没有data的问题
     */
    private static String parseBody(String response) {
        // Moves code and msg into a new envelope and removes them from jo, so the key-count checks
        // below see only the remaining fields. Throws if either is absent.
        JsonObject jo = JsonParser.parseString(response).getAsJsonObject();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("code", jo.get("code").getAsInt());
        jo.remove("code");
        jsonObject.addProperty("msg", jo.get("msg").getAsString());
        jo.remove("msg");

        // A lone list becomes data directly, e.g. {"code":1,"msg":"ok","list":[5]} becomes
        // {"code":1,"msg":"ok","data":[5]}. A JSON null list becomes an empty array.
        if (jo.has("list") && jo.keySet().size() == 1) {
            if (!jo.get("list").isJsonNull()) {
                jsonObject.add("data", jo.get("list").getAsJsonArray());
            } else {
                jsonObject.add("data", new JsonArray());
            }
        } else if (jo.has("pay") && jo.keySet().size() == 1) {
            if (!jo.get("pay").isJsonNull()) {
                JsonObject payObj = jo.get("pay").getAsJsonObject();
                // An object pay_info is flattened to its JSON text, so
                // {"type":1,"is_wap":0,"pay_info":{"a":1}} gives data with pay_info as the string
                // {"a":1}; a primitive pay_info keeps pay unchanged.
                if (payObj.has("pay_info") && !payObj.get("pay_info").isJsonPrimitive()) {
                    JsonObject payInfoObj = payObj.get("pay_info").getAsJsonObject();
                    JsonObject payData = new JsonObject();
                    payData.add("type", payObj.get("type").getAsJsonPrimitive());
                    payData.add("is_wap", payObj.get("is_wap").getAsJsonPrimitive());
                    payData.addProperty("pay_info", payInfoObj.toString());
                    jsonObject.add("data", payData);
                } else {
                    jsonObject.add("data", jo.get("pay").getAsJsonObject());
                }
            } else {
                jsonObject.add("data", new JsonArray());
            }
        } else {
            // Any other layout uses all remaining fields, without code and msg, as the data
            // object.
            jsonObject.add("data", jo);
        }

        return jsonObject.toString();
    }

    /**
     * 解析钱包的数据结构
     */
    private static String parseWalletBody(String response) {

        JsonObject jo = JsonParser.parseString(response).getAsJsonObject();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("code", jo.get("code").getAsInt());
        jo.remove("code");
        jsonObject.addProperty("msg", jo.get("msg").getAsString());
        jo.remove("msg");
        // 内层数据
        JsonObject data = new JsonObject();


        // After code and msg are removed, each wallet field is copied into data only while jo
        // still has more than one key.
        if (jo.has("list") && jo.keySet().size() > 1 && jo.get("list").getAsJsonArray() != null) {
            data.add("list", jo.get("list").getAsJsonArray());
        }
        if (jo.has("pay_list") && jo.keySet().size() > 1 && jo.get("pay_list").getAsJsonArray() != null) {
            data.add("pay_list", jo.get("pay_list").getAsJsonArray());
        }
        if (jo.has("coin") && jo.keySet().size() > 1) {
            data.add("coin", jo.get("coin").getAsJsonPrimitive());
        }
        if (jo.has("vip_day") && jo.keySet().size() > 1) {
            data.add("vip_day", jo.get("vip_day").getAsJsonPrimitive());
        }
        if (jo.has("charge_speed") && jo.keySet().size() > 1) {
            data.add("charge_speed", jo.get("charge_speed").getAsJsonPrimitive());
        }
        if (jo.has("first_charge_give_invite_num") && jo.keySet().size() > 1) {
            data.add("first_charge_give_invite_num", jo.get("first_charge_give_invite_num").getAsJsonPrimitive());
        }

        jsonObject.add("data", data);

        return jsonObject.toString();
    }


    /**
     * 解析权限获取的数据结构
     */
    private static String parseCheckAuthorityBody(String response) {

        JsonObject jo = JsonParser.parseString(response).getAsJsonObject();
        JsonObject jsonObject = new JsonObject();
        // code is forced to 1 at the top level; the server's own code, if present, is copied into
        // data instead.
        jsonObject.addProperty("code",1);
        jsonObject.addProperty("msg", jo.get("msg").getAsString());
        jo.remove("msg");
        // 内层数据
        JsonObject data = new JsonObject();


        // With msg removed, each field is copied only when jo still has more than one key, so a
        // payload reduced to a single field yields an empty data object.
        if (jo.has("if_vip") && jo.keySet().size() > 1) {
            data.add("if_vip", jo.get("if_vip").getAsJsonPrimitive());
        }
        if (jo.has("see_count") && jo.keySet().size() > 1) {
            data.add("see_count", jo.get("see_count").getAsJsonPrimitive());
        }
        if (jo.has("if_unlock") && jo.keySet().size() > 1) {
            data.add("if_unlock", jo.get("if_unlock").getAsJsonPrimitive());
        }
        if (jo.has("sex") && jo.keySet().size() > 1) {
            data.add("sex", jo.get("sex").getAsJsonPrimitive());
        }
        if (jo.has("code") && jo.keySet().size() > 1) {
            data.add("code", jo.get("code").getAsJsonPrimitive());
        }

        jsonObject.add("data", data);

        return jsonObject.toString();
    }



}
