package template

import com.allavio.template.ui.activity.cloudgroup.GroupSort
import com.allavio.template.ui.viewmodel.TemplateViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The cloud group screen's view model creates, renames, sorts and deletes the signed-in
 * user's template groups on the server, and the group list read back follows each step.
 */
@RunWith(RobolectricTestRunner::class)
class CloudGroupsTest {
    private val session = CloudSession(RuntimeEnvironment.getApplication())

    @After
    fun stop() = session.stop()

    @Test
    fun groupsAreCreatedRenamedSortedAndDeleted() {
        session.signIn("13800000007")
        // the view model CloudTemplateGroupEditActivity gets from Koin
        val vm = KoinJavaComponent.get<TemplateViewModel>(TemplateViewModel::class.java)

        // the first list holds the account's default group
        val default = names(vm).single()
        vm.createGroup("Shop")
        assertTrue(succeeded(vm))
        vm.createGroup("Drinks")
        assertTrue(succeeded(vm))
        assertEquals(listOf(default, "Shop", "Drinks"), names(vm))

        val drinks = vm.groups.value!!.first { it.groupName == "Drinks" }
        vm.renameGroup("Beverages", drinks.groupId)
        assertTrue(succeeded(vm))
        assertEquals(listOf(default, "Shop", "Beverages"), names(vm))

        // "complete" on the edit screen sends each group's new position
        vm.updateGroupOrder(vm.groups.value!!.reversed().mapIndexed { i, g -> GroupSort(g.groupId, i.toString()) })
        assertTrue(succeeded(vm))
        assertEquals(listOf("Beverages", "Shop", default), names(vm))

        vm.deleteGroup(vm.groups.value!!.first { it.groupName == "Shop" }.groupId)
        assertTrue(succeeded(vm))
        assertEquals(listOf("Beverages", default), names(vm))
    }

    private fun succeeded(vm: TemplateViewModel): Boolean {
        val done = session.waitFor { vm.uiState.value?.let { it.success || it.error != null } == true }
        val ok = done && vm.uiState.value!!.success
        vm.uiState.value = null
        return ok
    }

    private fun names(vm: TemplateViewModel): List<String> {
        vm.groups.value = null
        vm.getGroups()
        session.waitFor { vm.groups.value != null }
        vm.uiState.value = null
        return vm.groups.value!!.map { it.groupName }
    }
}
