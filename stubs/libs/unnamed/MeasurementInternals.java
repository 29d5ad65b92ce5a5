// Compile-only stand-in for ads SDK internals: types used by the measurement, provider, proto, parcel and cipher classes in unnamed.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.security.InvalidKeyException;

// MeasurementFlags
interface AttributionFlagsApi {
    boolean isCacheEnabled();

    long getCacheTtl();
}

class FlagNamespaceUtil {
    static String forPackage(String packageName) {
        return packageName;
    }
}

class FlagNamespace {
    FlagNamespace(String name) {
    }
}

class FlagValue<T> {
    static FlagValue<Boolean> ofBoolean(FlagNamespace namespace, String name, boolean defaultValue) {
        return null;
    }

    static FlagValue<Long> ofLong(FlagNamespace namespace, String name, long defaultValue) {
        return null;
    }

    T get() {
        return null;
    }
}

// MeasurementManagerStub
abstract class BinderStub extends Binder {
    BinderStub(String descriptor) {
    }
}

interface MeasurementManagerApi {
}

class MeasurementManagerProxy implements MeasurementManagerApi {
    MeasurementManagerProxy(IBinder binder) {
    }
}

// ServiceProvider, SingletonSupplier
class ServiceValue {
}

class ServiceValueFactory implements ServiceProviderApi<ServiceValue> {
}

class FlagSet {
}

class DefaultFlagSet implements ServiceProviderApi<FlagSet> {
}

// PairProvider, ProvidedComponentProvider
interface Provider {
    Object get();
}

interface ProviderRef<T> {
    T get();
}

class CacheStore {
}

class TaskExecutor {
}

class CacheProvider {
    CacheProvider(CacheStore store, TaskExecutor executor) {
    }
}

class UtilProvider {
}

class ConfigProvider {
}

class ProvidedComponent {
    ProvidedComponent(Context context, UtilProvider util, ConfigProvider config, CacheProvider cache) {
    }
}

// DependencyBundle
class PrimaryModule {
}

class SecondaryModule {
}

class ConfigModule {
}

class ClockModule {
}

class SettingsModule {
}

class ContextModule {
}

// ProtoMessageFactory, EnumOrdinalMap
interface SchemaProvider {
}

interface InfoFactory {
}

class EmptyInfoFactory implements InfoFactory {
}

class GeneratedInfoFactory implements InfoFactory {
    static final GeneratedInfoFactory INSTANCE = new GeneratedInfoFactory();
}

class CompositeInfoFactory implements InfoFactory {
    CompositeInfoFactory(InfoFactory[] factories) {
    }
}

class Checks {
    static <T> T requireNonNull(T value, String name) {
        return value;
    }
}

class ProtoMessage {
    static class Operation {
        static Operation[] allValues() {
            return new Operation[7];
        }
    }
}

// PayloadCreator
class ParcelReader {
    static int readObjectEnd(Parcel parcel) {
        return 0;
    }

    static String readString(Parcel parcel, int header) {
        return null;
    }

    static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return null;
    }

    static void skipField(Parcel parcel, int header) {
    }

    static void checkEnd(Parcel parcel, int end) {
    }
}

class Payload {
    Payload(String field2, String field3, String field4, String field5, String field6, String field7, String field8, Intent intent) {
    }
}

// ResponseEnvelope, CombinedResultCallable
class ResponseHeader {
}

class ResponseSource {
}

interface ParserFactory<T> {
}

class ResponseParser implements ParserFactory<ResponseEnvelope> {
}

// ByteSlicer, KeyedCipher, LifecycleDelegate
interface ByteSlicerApi {
    byte[] slice(byte[] data, int offset, int length);
}

class ByteSlicerConfig {
}

interface CipherBlock {
}

class CipherBlockImpl implements CipherBlock {
    CipherBlockImpl(byte[] key, int sliceLength) {
    }
}

abstract class KeyedCipherBase {
    KeyedCipherBase(byte[] key) throws InvalidKeyException {
    }

    abstract CipherBlock createBlock(byte[] key, int sliceLength) throws InvalidKeyException;
}

interface OverlayListener {
    void onOpened();

    void onClosed();

    void onPause();

    void onResume();
}

interface OverlayHost {
    void handleOpened();

    void handleClosed();
}
