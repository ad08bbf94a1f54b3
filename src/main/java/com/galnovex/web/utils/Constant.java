package com.galnovex.web.utils;

/**
 * 通用常量类
 * 
 */
public class Constant {
}
