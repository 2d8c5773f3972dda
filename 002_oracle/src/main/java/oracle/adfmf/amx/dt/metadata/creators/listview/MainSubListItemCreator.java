/*
 * Lays out a two-row list item: a main text row over a smaller sub text row, with a leading cell
 * spanning both rows that holds an image or a filler.
 */
package oracle.adfmf.amx.dt.metadata.creators.listview;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public final class MainSubListItemCreator extends ListItemCreator {
    public MainSubListItemCreator(Document document) {
        super(document);
    }
    
    /**
     * The children come in order: main text, sub text, then the image as the last node when images
     * are supported. Main text heights are 36px on Android and 32px elsewhere; sub text heights
     * are 22px and 19px.
     */
    protected void addListItemChildren(Node parent, List<Node> listItemChildren, boolean isImageSupported) {
        Node mainRowLayout = createRowLayout();
        Node subRowLayout = createRowLayout();
        if (!isImageSupported) {
            assert listItemChildren.size() == 2;
            mainRowLayout.appendChild(createHorizontalFillerCellFormat(_ROW_SPAN));
        } else {
            assert listItemChildren.size() == 3;
            mainRowLayout.appendChild(createImageCellFormat(listItemChildren.get(listItemChildren.size() - 1), _ROW_SPAN));
        }
        int index = 0;
        mainRowLayout.appendChild(createOutputTextCellFormat(listItemChildren.get(index++), "100%", "#{deviceScope.device.os=='Android'?'36':'32'}px", null));
        subRowLayout.appendChild(createOutputTextCellFormat(listItemChildren.get(index++), "100%", "#{deviceScope.device.os=='Android'?'22':'19'}px", null));
        parent.appendChild(mainRowLayout);
        parent.appendChild(subRowLayout);
    }
    
    private static final String _ROW_SPAN = "2";
}
