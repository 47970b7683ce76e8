/*
 * OkHttp interceptor that replaces each request body with the string returned by
 * EncryptionUtil.getEncodeData and forwards the rebuilt request, returning the response as
 * received. A request without a body passes through unchanged.
 */
package com.velderel.bzcommunity.security;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class DataEncryptInterceptor implements Interceptor {
    private ObjectMapper objectMapper = new ObjectMapper();


    @Override
    public Response intercept(Chain chain) throws IOException {
        okhttp3.Request oldRequest = chain.request();
        // Only presence matters: any value, even an empty one, sets the flag, and the header
        // itself stays on the forwarded request because newBuilder copies the existing headers.
        boolean bodyEncrypt = Objects.nonNull(oldRequest.header("bodyEncrypt"));


        RequestBody body = oldRequest.body();
        if (body == null) {
            return chain.proceed(oldRequest);
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        // The whole body is read into memory as UTF-8 text before it is encoded.
        String oldData = buffer.readUtf8();
        // 关闭流
        buffer.close();
        // The content type is forced to JSON whatever the original body declared.
        MediaType contentType = MediaType.parse("application/json; charset=utf-8");

        //对业务数据进行加密
        String encodeData = EncryptionUtil.INSTANCE.getEncodeData(objectMapper, oldData, bodyEncrypt);

        // Content-Length is set again from this new body because its byte count can differ from
        // the original body's.
        RequestBody requestBody = RequestBody.create(encodeData, contentType);
        //将请求头部与加密后的内容添加到请求中
        Request newRequest = oldRequest.newBuilder()
                .header("Content-Type", requestBody.contentType().toString())
                .header("Content-Length", String.valueOf(requestBody.contentLength()))
                .method(oldRequest.method(), requestBody).build();
        Response originalResponse = chain.proceed(newRequest);
        return originalResponse;
    }
}
