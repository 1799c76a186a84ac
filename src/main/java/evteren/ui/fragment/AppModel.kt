/*
 * Wraps a single AppGroup in a holder whose reference cannot be reassigned.
 */
package evteren.ui.fragment

import com.allavio.base.data.bean.AppGroup

class AppModel (val appGroup: AppGroup)
