package com.rensavia.android.data.repository

import com.rensavia.android.StandIn
import com.rensavia.android.data.api.AppConfigService
import com.rensavia.android.data.model.AppConfigResponse
import com.rensavia.android.data.model.epg.getchannel.GetChannelEpgResponse
import com.rensavia.android.data.repository.appconfig.AppConfigRepositoryImpl
import com.rensavia.android.data.repository.appconfig.datasourceImpl.AppConfigCacheDataSourceImpl
import com.rensavia.android.data.repository.epg.GetAllChannelsCurrentShowRepositoryImpl
import com.rensavia.android.data.repository.epg.GetChannelEpgRepositoryImpl
import com.rensavia.android.data.repository.epg.datasource.remote.GetAllChannelsCurrentShowDataSource
import com.rensavia.android.data.repository.epg.datasource.remote.GetChannelEpgRemoteDataSource
import com.rensavia.android.data.repository.epg.datasourceimpl.cache.EpgCacheDataSourceImpl
import com.rensavia.android.data.repository.epg.datasourceimpl.remote.GetAllChannelsCurrentShowDataSourceImpl
import com.rensavia.android.data.repository.epg.datasourceimpl.remote.GetChannelCurrentShowDataSourceImpl
import com.rensavia.android.data.repository.epg.datasourceimpl.remote.GetChannelEpgRemoteDataSourceImpl
import com.rensavia.android.data.repository.epg.datasourceimpl.remote.formatOffset
import com.rensavia.android.di.NetworkModule
import com.rensavia.android.utils.Resource
import java.io.IOException
import java.net.URLEncoder
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class RepositoryRulesTest {
    /**
     * A single programme used as both the remote answer and the expected result.
     */
    private val programme = GetChannelEpgResponse("news", "c", "2026-03-04", "", 60, "11:00:00", "e", "n", "", "10:00:00", "", 200)

    /**
     * answer is a var so a test can switch from error responses to a thrown exception; calls
     * counts how often the repository reached the remote.
     */
    private class CountingRemote(var answer: () -> Response<List<GetChannelEpgResponse>>) : GetChannelEpgRemoteDataSource {
        var calls = 0
        override suspend fun getChannelEpg(date: String, cmsId: String): Response<List<GetChannelEpgResponse>> {
            calls++
            return answer()
        }
    }

    @Test
    fun channelGuideIsServedFromTheCacheUntilItExpires() = runBlocking {
        val remote = CountingRemote { Response.success(listOf(programme)) }
        // The cache argument is 100, below the 150 ms sleep further down, so the cached date has
        // expired by the time it is asked for again.
        val repository = GetChannelEpgRepositoryImpl(remote, EpgCacheDataSourceImpl(100))
        // Two reads of 2026-03-04 reach the remote once, a new date makes the count 2, and the
        // first date after expiry makes it 3.
        repeat(2) { assertEquals(listOf(programme), repository.getChannelEpg("2026-03-04", "news").data) }
        assertEquals(1, remote.calls)
        repository.getChannelEpg("2026-03-05", "news")
        assertEquals(2, remote.calls)
        Thread.sleep(150)
        repository.getChannelEpg("2026-03-04", "news")
        assertEquals(3, remote.calls)
    }

    @Test
    fun failedRequestsBecomeErrorsWithTheirCode() = runBlocking {
        // An HTTP error keeps its status, here 403, as the Error's code.
        val remote = CountingRemote { Response.error(403, "unknown key".toResponseBody()) }
        val refused = GetChannelEpgRepositoryImpl(remote, EpgCacheDataSourceImpl(100)).getChannelEpg("d", "news")
        assertTrue(refused is Resource.Error)
        assertEquals(403, refused.code)

        // A thrown IOException gives code -1 and carries the exception's message.
        remote.answer = { throw IOException("connection refused") }
        val down = GetChannelEpgRepositoryImpl(remote, EpgCacheDataSourceImpl(100)).getChannelEpg("d", "news")
        assertEquals(-1, down.code)
        assertEquals("connection refused", down.message)

        val currentShows = GetAllChannelsCurrentShowRepositoryImpl(object : GetAllChannelsCurrentShowDataSource {
            override suspend fun getAllChannelsCurrentShow(): Response<List<GetChannelEpgResponse>> =
                Response.error(401, "".toResponseBody())
        }).getAllChannelsCurrentShow()
        assertEquals(401, currentShows.code)

        // A failed config request is reported with code 404 regardless of the server's status;
        // here a 500 comes back as 404.
        val config = AppConfigRepositoryImpl(object : AppConfigService {
            override suspend fun get(): Response<AppConfigResponse> = Response.error(500, "".toResponseBody())
        }, AppConfigCacheDataSourceImpl()).getAppConfig()
        assertEquals(404, config.code)
    }

    @Test
    fun guideRequestsCarryTheChannelIdsAndTheZonesOffsetWithDaylightSaving() = runBlocking {
        StandIn.pointAppAtIt()
        val api = NetworkModule().provideEpgApi()
        // Sydney keeps daylight saving through the northern winter, Berlin through the summer.
        val zone = listOf("Europe/Berlin", "Australia/Sydney").map(TimeZone::getTimeZone).first { it.inDaylightTime(Date()) }
        val systemZone = TimeZone.getDefault()
        // The default zone is changed for the three requests and restored in finally, so later
        // tests keep the machine's zone.
        TimeZone.setDefault(zone)
        try {
            GetChannelCurrentShowDataSourceImpl(api, "k").getChannelCurrentShow(listOf("news", "sport"))
            GetAllChannelsCurrentShowDataSourceImpl(api, "k").getAllChannelsCurrentShow()
            GetChannelEpgRemoteDataSourceImpl(api, "k").getChannelEpg("2026-03-04", "news")
        } finally {
            TimeZone.setDefault(systemZone)
        }
        // The offset in milliseconds divided by 3,600,000 gives whole hours, so a zone two hours
        // ahead gives 2. It is passed through formatOffset and URL-encoded to match the query
        // text.
        val timeZone = URLEncoder.encode(formatOffset(zone.getOffset(System.currentTimeMillis()) / 3_600_000), "UTF-8")
        val requests = StandIn.server.requests()
        // Each expected line is a recorded request's method, path and query up to the " |"
        // separator, matched with startsWith. The channel list becomes repeated channelId
        // parameters, and the all-channels request is a POST.
        listOf(
            "GET /Epg/GetChannelCurrentShow?channelId=news&channelId=sport&key=k&timeZone=$timeZone |",
            "POST /Epg/GetAllChannelsCurrentShow?key=k&timeZone=$timeZone |",
            "GET /Epg/GetChannelEpg?key=k&date=2026-03-04&channelId=news&timeZone=$timeZone |"
        ).forEach { request -> assertTrue(request, requests.any { it.startsWith(request) }) }
    }
}
