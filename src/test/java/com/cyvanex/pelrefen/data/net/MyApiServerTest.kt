/*
 * Drives MyApi over HTTP against a local RestServer. Before each test, the server is started,
 * EnvConfig.flexGateBaseUrl is pointed at it, user 7 with token-7 is set in AhzyGlobalLiveData,
 * and the API is built from RetrofitServiceProvider. Teardown stops the server and clears the
 * user, so no test sees another test's session. The tests take a folder through creation,
 * renaming, binning and restoring, search uploaded files, check error answers, and move an object
 * through the OSS SDK against a local ObjectStore.
 */
package com.cyvanex.pelrefen.data.net

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.cyvanex.pelrefen.data.bean.UploadFileBean
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.EnvConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.ObjectStore
import standin.server.RestServer

@RunWith(RobolectricTestRunner::class)
class MyApiServerTest {
    private val uid = "7"
    private val server = RestServer()
    private lateinit var api: MyApi

    @Before
    fun setUp() {
        server.start()
        EnvConfig.flexGateBaseUrl = server.url
        // The calls below are expected to succeed with this token; the error test later removes
        // it.
        AhzyGlobalLiveData.oAhzyUserLiveData.value = User(id = 7, token = "token-7")
        api = RetrofitServiceProvider().myApi
    }

    @After
    fun tearDown() {
        server.stop()
        AhzyGlobalLiveData.oAhzyUserLiveData.value = null
    }

    /**
     * Names from getMyFileList for user 7; the folder test reads them after binning and again
     * after restoring.
     */
    private suspend fun rootNames() = api.getMyFileList(uid, "1", "", "").data!!.map { it.name }

    @Test
    fun folderIsMadeRenamedBinnedAndRestored() = runBlocking {
        assertEquals(200, api.doMakeFileDir("Photos", "", uid, "", "", "", "", "")!!.code)
        val id = api.getMyFileList(uid, "", "", "").data!!.single { it.name == "Photos" }.also { assertEquals("", it.isFolder) }.id!!
        api.doRenameFolder(id, "Trips", uid, "", "", "", "", "")
        assertEquals("Trips", api.getCurrentFileList(id, "", "", "").data!!.name)
        // Binning removes the folder from the listing and places it among the recycle list's
        // folders.
        api.doRemoveFolder(uid, listOf(id), "", "", "", "", "")
        assertEquals(listOf<String?>(), rootNames())
        assertEquals(listOf("Trips"), api.getRecycleList(uid, "", "", "", "").data!!.folders!!.map { it.name })
        // Restoring with the id in the second list and the first list empty answers true, puts the
        // folder back in the listing and empties the bin.
        assertEquals(true, api.restoreRecycleFile(listOf(), listOf(id), uid, "", "", "", "", "").data)
        assertEquals(listOf<String?>("Trips"), rootNames())
        assertTrue(api.getRecycleList(uid, "", "", "", "").data!!.folders!!.isEmpty())
    }

    @Test
    fun searchByNameFindsUploadsAndRecordsHistory() = runBlocking {
        val files = listOf("report.pdf", "cat.png", "Report-2.doc").map { UploadFileBean(uid, it, "$uid/", "0.5", "", "") }
        assertEquals(200, api.doCheckUploadFile(uid, uid, files, "", "", "", "", "").data!!.code)
        // Two of the three names contain "report" when case is ignored; the page holds only
        // Report-2.doc, while totalNum counts both and isMore is set.
        val found = api.getSearchFileList("report", uid, "0", "", "", "1", "1").data!!
        assertEquals(listOf<String?>("Report-2.doc"), found.content!!.map { it.name })
        assertEquals(2, found.pageInfo!!.totalNum)
        assertTrue(found.pageInfo!!.isMore)
        assertEquals(listOf("report"), api.getSearchHistory(uid).data!!.map { it.name })
    }

    @Test
    fun callWithoutTokenIsRefusedAndBadCallIsAnswered() = runBlocking {
        // An id the server does not know is answered with 404 and a message that names it.
        val bad = api.doRenameFolder("404404", "x", uid, "", "", "", "", "")!!
        assertEquals(404, bad.code)
        assertEquals("no such file or folder: 404404", bad.msg)
        // The same user without a token is refused with 401.
        AhzyGlobalLiveData.oAhzyUserLiveData.value = User(id = 7)
        val refused = api.getAccountFreeSpace(uid)
        assertEquals(401, refused.code)
        assertEquals("not signed in", refused.msg)
    }

    @Test
    fun objectIsUploadedAndDownloadedThroughOssSdk() = runBlocking {
        val store = ObjectStore().start()
        try {
            val t = api.getOssToken().data!!
            // The store's host header is passed as ipWithHeader, for the client to use alongside
            // the store's endpoint.
            val conf = ClientConfiguration().apply { ipWithHeader = store.hostHeader }
            val oss = OSSClient(RuntimeEnvironment.getApplication(), store.endpoint, OSSStsTokenCredentialProvider(t.accessKeyId, t.accessKeySecret, t.securityToken), conf)
            // A key containing a slash and a space must come back with the same content.
            oss.putObject(PutObjectRequest("disk", "7/a b.txt", "hello disk".toByteArray()))
            assertEquals("hello disk", oss.getObject(GetObjectRequest("disk", "7/a b.txt")).objectContent.readBytes().decodeToString())
            // Fetching a missing key must fail with a ServiceException whose error code is
            // NoSuchKey.
            val missing = runCatching { oss.getObject(GetObjectRequest("disk", "7/none.txt")) }.exceptionOrNull() as ServiceException
            assertEquals("NoSuchKey", missing.errorCode)
        } finally {
            // The store is stopped even when an assertion fails.
            store.stop()
        }
    }
}
