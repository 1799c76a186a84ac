package com.allavio.print.ui.fragment

// SPUtils keys of the last connected printer; App.getLastConnectDevice reads the name back.
const val LastConnectDeviceName = "lastConnectDeviceName"
const val LastConnectDeviceType = "lastConnectDeviceType"
const val LastConnectDeviceMac = "lastConnectDeviceMac"
const val LastConnectDeviceIp = "lastConnectDeviceIp"
