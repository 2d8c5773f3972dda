package oracle.adfmf.framework.dt.syncconfig;

/**
 * Fetch policy
 * determines whether the data is fetched from cache or the stack gets data from the web service
      fetchFromCache ( default ): data is fetched from cache
      fetchFromService : data is fetched from the web service
      fetchFromServiceIfOnline:  data is fetched from web service if connected to server else from cache
      fetchFromServiceOnCacheMissOrExpiry: data is fetched from cache if it's valid, else from the service
      fetchFromCacheScheduleRefresh: data is fetched from cache. The stack refreshes the data from service if it's expired.
     
 */
public enum FetchPolicy {
    FETCH_FROM_CACHE,
    FETCH_FROM_SERVICE,
    FETCH_FROM_SERVICE_IF_ONLINE,
    FETCH_FROM_SERVICE_ON_CACHE_MISS_OR_EXPIRY,
    FETCH_FROM_SERVICE_ON_CACHE_MISS,
    FETCH_FROM_CACHE_SCHEDULE_REFRESH,
    FETCH_WITH_REFRESH;
    
    /**
     * Returns the enum constant name as written, "FETCH_FROM_CACHE". SyncConfigElementName uses it
     * as the FetchPolicy element default.
     */
    public static String getDefaultPolicy() {
      return FETCH_FROM_CACHE.toString();  
    }
};
