package ru.tinkoff.core.components.nfc;

// бросается, когда ни один идентификатор приложения из резервного списка не подошёл
public final class AppIdNotFoundException extends Exception {
  public AppIdNotFoundException() {
  }

  /**
   * The int argument is ignored and the message is fixed.
   */
  public AppIdNotFoundException(int i) {
    super("no suitable application id in fallback list");
  }
}
