/*
 * Passes the first uploaded path to the avatar change; an empty list makes first() throw.
 */
package evteren.mine.ui.account.manage

internal class UploadQiNiuCollector(
    private val viewModel: AccountManageViewModel, private val userId: String
) {

    suspend operator fun invoke(imagePathList: List<String>) {
        viewModel.realModifyAvatar(userId, imagePathList.first())
    }

}
