package evteren.mine.repository

import com.allavio.provider.data.bean.PrepareOrderPayInfo
import com.allavio.provider.data.bean.ServiceOrder
import com.allavio.provider.data.bean.VipInfo
import com.allavio.provider.data.bean.VipServiceItem
import com.allavio.provider.model.remote.BusinessRequestMap
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.service.ApiService

import evteren.mine.data.bean.PurchaseRecord

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Each method returns a cold flow that emits exactly one response, with the network call moved to
 * the IO dispatcher by flowOn, so callers may collect from the main thread.
 */
class UserRepository(
    private val apiService: ApiService
) {

    /**
     * Prepare payment for space purchase
     */
    suspend fun preparePaySpace(userId: String, orderSN: String): Flow<BusinessResponse<PrepareOrderPayInfo>> = flow {
        val params = BusinessRequestMap.create(
            "user_id" to userId,
            "o_id" to orderSN
        )
        // Nothing runs until the flow is collected, and each collection issues a fresh request.
        // Exceptions from the call surface to the collector rather than being wrapped in the
        // response.
        emit(apiService.preparePaySpace(params))
    }.flowOn(Dispatchers.IO)

    /**
     * Create service order
     */
    suspend fun createServiceOrder(userId: String, serviceId: String): Flow<BusinessResponse<ServiceOrder>> = flow {
        // The order is always created with pay type "1", since callers cannot pick another method
        // here.
        val params = BusinessRequestMap.create(
            "user_id" to userId,
            "m_id" to serviceId,
            "pay_type" to "1"
        )
        emit(apiService.createServiceOrder(params))
    }.flowOn(Dispatchers.IO)

    /**
     * Create service space order (Space purchase)
     */
    suspend fun createServiceSpaceOrder(userId: String, serviceId: String): Flow<BusinessResponse<ServiceOrder>> = flow {
        // The same service id parameter is sent under "space_form_id" here, unlike "m_id" for a
        // plain service order.
        val params = BusinessRequestMap.create(
            "user_id" to userId,
            "space_form_id" to serviceId,
            "pay_type" to "1"
        )
        emit(apiService.createServiceSpaceOrder(params))
    }.flowOn(Dispatchers.IO)

    /**
     * Get space purchase record list
     */
    suspend fun getSpacePurchaseRecord(userId: String): Flow<BusinessResponse<List<PurchaseRecord>>> = flow {
        val params = BusinessRequestMap.create(
            "user_id" to userId
        )
        emit(apiService.userSpaceFormList(params))
    }.flowOn(Dispatchers.IO)

    /**
     * Get VIP service packages
     */
    suspend fun getVipService(): Flow<BusinessResponse<List<VipServiceItem>>> = flow {
        val params = BusinessRequestMap.create(
            "app" to "1"
        )
        emit(apiService.getVipService(params))
    }.flowOn(Dispatchers.IO)

    /**
     * Get VIP space information
     */
    suspend fun getVipSpaceInfo(): Flow<BusinessResponse<List<VipServiceItem>>> = flow {
        // This sends "member_app" rather than the "app" key used for the VIP service list.
        val params = BusinessRequestMap.create(
            "member_app" to "1"
        )
        emit(apiService.getVipSpaceInfo(params))
    }.flowOn(Dispatchers.IO)

    /**
     * Get VIP user information
     */
    suspend fun getVipInfo(userId: String): Flow<BusinessResponse<VipInfo>> = flow {
        val params = BusinessRequestMap.create(
            "user_id" to userId
        )
        emit(apiService.getVipInfo(params))
    }.flowOn(Dispatchers.IO)
}
