/*
 * Contract for a view model that takes a size label, an empty-list flag and a request to redraw.
 */
package com.cyradex.lesoir.interfaces;

public interface IViewModel {
    void setSizeText(String sizeText);
    void updateView();
    void setIslistEmpty(boolean islistEmpty);
}
