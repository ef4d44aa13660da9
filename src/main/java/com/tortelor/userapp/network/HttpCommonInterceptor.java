/*
 * Adds fixed headers to every request and signs GET and POST requests with an MD5 hash in a "sign"
 * header. For GET the query string is signed. For POST the body is first turned into a key=value
 * string: JSON objects become key-sorted pairs, multipart bodies become a fixed marker, and other
 * bodies have their pairs sorted by key. That string is URL-decoded, the key suffix is appended,
 * and the result is hashed into lowercase hex. Requests with any other method get the headers but
 * no sign.
 */
package com.tortelor.userapp.network;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tortelor.userapp.utils.MapSortUtil;

import java.io.EOFException;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class HttpCommonInterceptor implements Interceptor {

    /**
     * Headers put on every request; the map is filled through Builder, and a repeated key keeps
     * its last value.
     */
    private Map<String, String> mHeaderParamsMap = new HashMap<>();

    private static final String[] hexArray = {"0", "1", "2", "3", "4", "5",
        "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    /**
     * md5字符串生成规则
     */
    public static String md5(String origin) {
        // Hashes the string's bytes in the platform default charset and returns 32 uppercase hex
        // characters; null comes back only when MD5 is unavailable.
        String resultString = null;
        try {
            resultString = origin;
            MessageDigest md = MessageDigest.getInstance("MD5");

            resultString= byteArrayToHex(md.digest(resultString.getBytes()));
            return resultString.toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String byteArrayToHex(byte[] b) {
        StringBuffer resultSb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            // 二进制转换成Hex
            resultSb.append(byteToHex(b[i]));
        }
        return resultSb.toString();
    }

    public static String byteToHex(byte b) {
        int n = b;
        // Java bytes are signed, so adding 256 maps -128..-1 onto 128..255: -1 becomes 255, which
        // splits into 15 and 15 and gives "ff", while 10 gives "0a".
        if (n < 0) {
            n = 256 + n;
        }
        int d1 = n / 16;
        int d2 = n % 16;
        return hexArray[d1] + hexArray[d2];
    }

    /**
     * Guesses whether a buffer holds text by reading at most 16 code points from a copy of its
     * first 64 bytes, so the buffer itself is not consumed; a control character other than
     * whitespace counts as binary.
     */
    static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    /**
     * Returns the text before the last delimiter, so "a=1&b=2&" gives "a=1&b=2"; the input comes
     * back unchanged when either argument is null or empty or the delimiter is absent.
     */
    public static String substringBeforeLast(String str, String delimiter) {
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(delimiter)) {
            int idx = str.lastIndexOf(delimiter);
            return idx == -1 ? str : str.substring(0, idx);
        }
        return str;
    }
    @Override
    public Response intercept(Chain chain) throws IOException {
        //原始request
        Request request = chain.request();

        request.url().newBuilder().scheme(request.url().scheme()).host(request.url().host());
        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.method(request.method(), request.body());

        // 添加公共参数
        if (mHeaderParamsMap.size() > 0) {
            // header() replaces any header of the same name already on the request, so these
            // values override ones set by the caller.
            Iterator iterator = mHeaderParamsMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = (Map.Entry) iterator.next();
                requestBuilder.header(entry.getKey(), entry.getValue());
            }
        }

        // Suffix appended to every signed string; a GET without a query hashes this suffix alone.
        String md5Str= "&key=YOUR_SIGN_KEY";// 接口加密字串

        if("GET".equals(request.method())) {
            Log.e("HttpCommonInterceptor", "intercept: "+request.url());

            String url = request.url().toString();
            if(url.contains("?")){
                Log.e("HttpCommonInterceptor", "intercept: 包含？号");
                // Takes the text after the first question mark, up to any second one, so
                // "list?page=1&size=10" signs "page=1&size=10" followed by the suffix.
                String[] split = url.split("\\?");
                Log.e("HttpCommonInterceptor", "intercept: "+split[1]);
                md5Str = split[1]+"&key=YOUR_SIGN_KEY";
            }

            requestBuilder.addHeader("sign",md5(md5Str).toLowerCase());// 接口加密字串 小写字母
        }else if("POST".equals(request.method())){
            RequestBody requestBody = request.body();
            Buffer buffer = new Buffer();
            // The body is copied into a separate buffer only to read it as text; the rebuilt
            // request still carries the original body object.
            requestBody.writeTo(buffer);

            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }


            // 请求消息
            String bodyParams = buffer.readString(charset);

            if(null!=contentType && contentType.subtype().contains("json")) {
                // json数据
                Log.e("HttpCommonInterceptor", "intercept: application/json======"+contentType.subtype());
                // Parsing and re-serializing normalizes the JSON text before it is read as an
                // object. A top-level array fails parseObject and is signed as the word "array",
                // while any other failure leaves the raw body text to be signed.
                Object o = JSONObject.parse(bodyParams);
                String bodyJson = JSONObject.toJSONString(o);
                try {
                    JSONObject jsonObject = JSONObject.parseObject(bodyJson);
                    // Nested objects and arrays come out of getUrlParamsByMap as "object", so only
                    // the top-level values shape the sign.
                    Map<String, Object> stringObjectMap = MapSortUtil.sortByKeyAsc(jsonObject);
                    bodyParams = getUrlParamsByMap(stringObjectMap);
                }catch (Exception e){
                    if(o instanceof List){
                        bodyParams = "array";
                    }

                }
            }else if(null!=contentType && contentType.subtype().contains("form-data")){
                Log.e("HttpCommonInterceptor", "intercept: multipart/form-data" );

                // Multipart bodies are never read for signing; only this fixed marker is hashed.
                bodyParams = "uploadFile";
            }else{
                // 普通数据：参数按键升序排列
                Log.e("HttpCommonInterceptor", "intercept: else" );
                // A body without "&" is signed as it stands. Several pairs go through the TreeMap,
                // which orders keys ascending and keeps the last value for a repeated key, so
                // "b=2&a=1&b=3" becomes "a=1&b=3".
                if(!bodyParams.isEmpty() && bodyParams.contains("&")){
                    String[] pairs = bodyParams.split("&");
                    TreeMap<String, String> treeMap = new TreeMap<String, String>();
                    for (String pair:pairs){
                        // A pair without "=", or with nothing after it, gets an empty value.
                        String[] keyValue =pair.split("=");
                        treeMap.put(keyValue[0],keyValue.length > 1 ? keyValue[1] : "");
                    }

                    StringBuilder sortedParams = new StringBuilder();
                    for (Map.Entry<String, String> entry : treeMap.entrySet()) {
                        sortedParams.append(entry.getKey()).append("=").append(entry.getValue());

                        sortedParams.append("&");
                    }
                    String sortedString = sortedParams.toString();
                    bodyParams=sortedString.substring(0,sortedString.length()-1);
                }
            }

            bodyParams = bodyParams.isEmpty()?"":bodyParams;
            // Decoding happens after sorting, so keys are ordered by their encoded form;
            // "name=a%20b" is hashed as "name=a b" plus the suffix.
            String decode = URLDecoder.decode(bodyParams, "UTF-8");
            Log.e("HttpCommonInterceptor", "intercept: "+decode );
            Log.e("HttpCommonInterceptor", "intercept: "+md5(decode+md5Str).toLowerCase() );
            // addHeader appends, so this sign sits alongside any sign header the request already
            // carried.
            requestBuilder.addHeader("sign",md5(decode+md5Str).toLowerCase());// 接口加密字串 小写字母
        }
        return chain.proceed(requestBuilder.build());
    }

    /**
     * 将map参数转换成url的参数形式
     */
    public String getUrlParamsByMap(Map<String, Object> map){
        // Entries keep the map's iteration order. Null values are skipped, blank values become
        // "key=", JSON objects and arrays become "key=object", and other values are trimmed, so
        // {a:" x ", b:null, c:{}} gives "a=x&c=object".
        if (map == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if(entry.getValue()== null ){
                continue;
            }
            if(entry.getValue().toString().trim().isEmpty()){
                sb.append(entry.getKey()).append("=");
            }else{
                if(entry.getValue() instanceof JSONObject || entry.getValue() instanceof JSONArray){
                    sb.append(entry.getKey()).append("=").append("object");
                }else{
                    sb.append(entry.getKey()).append("=").append(entry.getValue().toString().trim());
                }
            }
            sb.append("&");
        }
        String s = sb.toString();
        if (s.endsWith("&")) {
            s = substringBeforeLast(s, "&");
        }
        return s;
    }
    /**
     * Collects headers into one interceptor; build returns that same instance, so addHeaderParams
     * calls made after build still change it.
     */
    public static class Builder {
        HttpCommonInterceptor mHttpCommonInterceptor;

        public Builder() {
            mHttpCommonInterceptor = new HttpCommonInterceptor();
        }

        public Builder addHeaderParams(String key, String value) {
            mHttpCommonInterceptor.mHeaderParamsMap.put(key, value);
            return this;
        }

        /**
         * Numeric overloads store String.valueOf of the value, so 1 becomes "1" and 2.5f becomes
         * "2.5".
         */
        public Builder addHeaderParams(String key, int value) {
            return addHeaderParams(key, String.valueOf(value));
        }

        public Builder addHeaderParams(String key, float value) {
            return addHeaderParams(key, String.valueOf(value));
        }

        public Builder addHeaderParams(String key, long value) {
            return addHeaderParams(key, String.valueOf(value));
        }

        public Builder addHeaderParams(String key, double value) {
            return addHeaderParams(key, String.valueOf(value));
        }

        public HttpCommonInterceptor build() {
            return mHttpCommonInterceptor;
        }
    }
}
