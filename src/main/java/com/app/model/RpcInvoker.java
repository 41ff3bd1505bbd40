package com.app.model;

public interface RpcInvoker {
    BaseResponse invoke(AdRequest2 request);
}
