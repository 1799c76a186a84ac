package com.allavio.base.data.protocol;

/**
 * 请求的Model
 */
public interface IRequest {
}
