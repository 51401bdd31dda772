package nz.co.fenrevel.common.dagger.activity;

/**
 * An activity that keeps objects by key across configuration changes.
 */
public interface NonConfigurationObjectProvider {

    Object getNonConfigurationObject(String key);

    Object removeNonConfigurationObject(String key);

    void addNonConfigurationObject(String key, Object value);
}
