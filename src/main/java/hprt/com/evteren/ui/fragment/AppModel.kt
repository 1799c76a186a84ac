/*
 * Wraps a single app group as a read-only property.
 */
package hprt.com.evteren.ui.fragment

import com.allavio.base.data.bean.AppGroup

class AppModel(val appGroup: AppGroup)
