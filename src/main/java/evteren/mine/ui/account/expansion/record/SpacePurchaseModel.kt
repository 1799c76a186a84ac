/*
 * Wraps one PurchaseRecord in a data class, so equality follows the record.
 */
package evteren.mine.ui.account.expansion.record

import evteren.mine.data.bean.PurchaseRecord

data class SpacePurchaseModel(val item: PurchaseRecord)
