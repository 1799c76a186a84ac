/*
 * Keeps a recently used icon as a LitePal row: it copies id, name and URL from a LogoDetail with
 * the current time, and rebuilds a LogoDetail from them.
 */
package com.allavio.provider.data.database

import com.allavio.template.data.bean.LogoDetail
import org.litepal.crud.LitePalSupport

class RecentlyUseOpenIconInfo(
    var iconId: String? = null,
    var name: String? = null,
    var iconUrl: String? = null,
    var addLocalTime: Long = 0
) : LitePalSupport() {


    /**
     * Overwrites this object's fields and returns this same instance.
     */
    fun getInstance(logoDetail: LogoDetail): RecentlyUseOpenIconInfo { //获取实例
        this.iconId = logoDetail.id
        this.name = logoDetail.logoName
        this.iconUrl = logoDetail.logoUrl
        this.addLocalTime = System.currentTimeMillis()
        return this
    }

    fun getLogoDetail():LogoDetail{ //获取图标
        var logo= LogoDetail()
        logo.id=this.iconId
        logo.logoName=this.name
        logo.logoUrl=this.iconUrl
        return logo
    }

}
