/*
 * Dagger factory for the EventBus. get() resolves SdkConfig, whose debug flag controls
 * no-subscriber logging, and asks ConfigModule for the bus.
 */
package lib.shared.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class EventBusHolderFactory implements Factory<EventBus> {
  private final ConfigModule module;
  private final Provider<SdkConfig> configProvider;

  public EventBusHolderFactory(ConfigModule module, Provider<SdkConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  /**
   * Only the first call installs the default bus. Later calls hit EventBusException inside the
   * module and get that same installed bus back.
   */
  @Override
  public EventBus get() {
    return provideEventBus(module, configProvider.get());
  }

  public static EventBusHolderFactory create(ConfigModule module, Provider<SdkConfig> configProvider) {
    return new EventBusHolderFactory(module, configProvider);
  }

  public static EventBus provideEventBus(ConfigModule instance, SdkConfig config) {
    return Preconditions.checkNotNull(instance.provideEventBus(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
