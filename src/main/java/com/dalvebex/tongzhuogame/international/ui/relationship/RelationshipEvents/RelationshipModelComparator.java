/*
 * Comparator over relationship entries that checks location presence first, so updated_at is only
 * read when both locations exist.
 */
package com.dalvebex.tongzhuogame.international.ui.relationship.RelationshipEvents;

import java.util.Comparator;

/**
 * Orders by most recently updated location first; entries without a location go last.
 */
public class RelationshipModelComparator implements Comparator<RelationshipModel> {
    @Override
    public int compare(RelationshipModel relationshipModel, RelationshipModel t1) {
        // Both entries lacking a location count as equal.
        if(relationshipModel.getLocation() == null && t1.getLocation() == null){
            return 0;
        }
        else if(relationshipModel.getLocation() == null) {
            return 1;
        } else if(t1.getLocation() == null) {
            return -1;
        }
        // Negating reverses updated_at's natural order, so whichever entry's updated_at compares
        // greater sorts first; a compareTo result of 1 becomes -1.
        return -relationshipModel.getLocation().updated_at().compareTo(t1.getLocation().updated_at());
    }
}
