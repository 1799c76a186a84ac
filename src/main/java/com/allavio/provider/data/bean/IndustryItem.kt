package com.allavio.provider.data.bean

/** An industry a user can pick for the profile (User.getTrade) */
class IndustryItem(var id: Int = 0, var name: String = "")
