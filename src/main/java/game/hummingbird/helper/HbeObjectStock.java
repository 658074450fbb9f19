/*
 * Keeps a fixed pool of objects in two doubly linked lists of UnitBox nodes: an active list with
 * Head, Tail, the cursor Pointer and Length, and a free list reached through RecyclePointer and
 * RecycleLength. The constructor puts each array element on the free list. Taking a free node
 * moves the front free node to the end of the active list, and FreeCurrent returns the node under
 * Pointer to the free list's front. No nodes are created after construction, and a node's data is
 * reused as it is.
 */
package game.hummingbird.helper;

public class HbeObjectStock<MyStruct>
{
    public class UnitBox {
        public MyStruct data;
        public UnitBox previous;
        public UnitBox next;
				
        public UnitBox(MyStruct obj) {
            data = obj;
            next = null;
            previous = null;
        }
	    
        /**
         * Takes target's data and both of its links, but the neighbours' links are not changed, so
         * they still point at target.
         */
        public void Copy(UnitBox target) {
            data = target.data;
            previous = target.previous;
            next = target.next;			    
        }
    }

    /**
     * Each element is pushed in front of the one before it, so for {a, b, c} the free list reads
     * c, b, a, and c is handed out first.
     */
    public HbeObjectStock(MyStruct[] initArray)
    {	    
        for(int i = 0; i < initArray.length; i++)
        {
            insertFree(initArray[i]);
        }	    	    
    }
	
    private void insertFree(MyStruct element)
    {
        UnitBox oneBox = new UnitBox(element);
        if (RecycleLength == 0) {
            RecyclePointer = oneBox;			
        }
        else {
            oneBox.next     = RecyclePointer;
            RecyclePointer.previous = oneBox;
            RecyclePointer  = RecyclePointer.previous;
        }

        RecycleLength++;	
    }
	
    /**
     * Callers first set Pointer to Tail and rewind RecyclePointer to the free list's front,
     * because in the non-empty case the node is linked only after Pointer and the old
     * Pointer.next's previous link is not updated.
     */
    private void insertNode()
    {	
        if (RecycleLength == 0)
    	    return;

        if (RecyclePointer.previous != null) 
            RecyclePointer.previous.next = RecyclePointer.next;	    

        if (RecyclePointer.next != null) 
            RecyclePointer.next.previous = RecyclePointer.previous;

        if (Length == 0) {
            Pointer     = RecyclePointer;
            RecyclePointer  = RecyclePointer.next;
            Pointer.previous   = null;
            Pointer.next       = null;
            Head        = Pointer;
            Tail        = Pointer;
        }
        else {
            UnitBox tempFreeNode;         
            tempFreeNode = RecyclePointer;
            RecyclePointer = RecyclePointer.next;

            UnitBox tempNode;
            tempNode = Pointer.next; 		    
	
            tempFreeNode.previous = Pointer;
            tempFreeNode.next     = tempNode;

            Pointer.next     = tempFreeNode;
            Pointer			 = Pointer.next;
	    	
            if (Pointer != null) {
                if (Pointer.previous == null) 
                    Head = Pointer;

                if (Pointer.next == null)
                    Tail = Pointer;
            }
        }
	    				
        Length++;
        RecycleLength--;
    }
	
    /**
     * When nothing is free, no node is taken and the current Tail is returned, which is null if
     * the active list is empty too.
     */
    public UnitBox GetFreeNode()
    {
        Pointer = Tail;
		
        if (RecycleLength == 0) 
            return Pointer;

        while(RecyclePointer.previous != null) 
            RecyclePointer = RecyclePointer.previous;
				
    
        insertNode();
				
        return Pointer;
    }
	
    /**
     * With both lists empty Pointer is null here, and reading its data throws
     * NullPointerException.
     */
    public MyStruct GetFreeElement()
    {
        Pointer = Tail;
	    
        if (RecycleLength == 0)	    
            return Pointer.data;
	    
        while(RecyclePointer.previous != null) 
            RecyclePointer = RecyclePointer.previous;
				
				
        insertNode();
				
        return Pointer.data;	    
    }

    /**
     * Unlinks the node under Pointer, then moves Pointer to that node's previous node, else its
     * next, else null. The node goes to the free list's front, so it is the next one handed out.
     */
    public void FreeCurrent()
    {
        if (Length == 0)		   
            return;
	    
        if (Pointer.previous != null)
            Pointer.previous.next = Pointer.next;

        if (Pointer.next != null)
            Pointer.next.previous = Pointer.previous;

        if (RecycleLength == 0)
        {		
            RecyclePointer = Pointer;					
            if (Pointer.previous != null) 
                Pointer = Pointer.previous;	    	    
            else if (Pointer.next != null)
                Pointer = Pointer.next;		    
            else if (Pointer.previous == null && Pointer.next == null) 
                Pointer = null;		    	    

            RecyclePointer.previous = null;
            RecyclePointer.next     = null;
        }			
        else
        {		    	    
            UnitBox tempFree, temp =  Pointer;
										    
            if (Pointer.previous != null) 
                Pointer = Pointer.previous;	    	    
            else if (Pointer.next != null)
                Pointer = Pointer.next;		    
            else if (Pointer.previous == null && Pointer.next == null) 
                Pointer = null;			    	    
		
            tempFree = RecyclePointer.previous;
            temp.next     = RecyclePointer;
            temp.previous = tempFree;

            RecyclePointer.previous = temp;
            RecyclePointer = RecyclePointer.previous;
        }		
	
        // Head and Tail are fixed only from the new Pointer; when the last node is freed, Pointer
        // is null and Head and Tail keep their old node until the next insertNode at Length 0
        // replaces them.
        if (Pointer != null) {
            if (Pointer.previous == null) {
                Head = Pointer;					
            }
				
            if (Pointer.next == null) {
                Tail = Pointer;				
            }
        }
				
        Length--;
        RecycleLength++;								
    }

    public void Reset()
    {
        Pointer = Head;
    }
		
    public UnitBox GetCurrentPointer()
    {
        return Pointer;
    }

    public MyStruct GetCurrentObject()
    {
        return Pointer.data;
    }	
	
    public UnitBox GetHead() {
        return Head;
    }
	
    public UnitBox GetTail()
    {
        return Tail;
    }
	
    public void GoNext()
    {
        Pointer = Next();
    }
	
    public void GoPrevious()
    {
        Pointer = Previous();
    }
	
    public void ToNext()
    {
        if (Head == null)
            throw new NullPointerException();
		
        Pointer = Pointer.next;
    }
	
    public void ToPrevious()
    {
        if (Head == null)
            throw new NullPointerException();
			
        Pointer = Pointer.previous;
    }
	
    /**
     * Only drops the references, so every pooled object leaves both lists and cannot be handed out
     * again.
     */
    public void deleteFreeAll() {        
        Head = null;
        Tail = null;
        Pointer = null;
        RecyclePointer = null;
        Length = 0;
        RecycleLength = 0;	    	    
    }

    /**
     * Frees from Tail back to Head: for A, B, C it frees C, then B, then A, so the free list's
     * front reads A, B, C; the result tells whether the active list ended empty.
     */
    public boolean FreeAll() {
        Pointer = Tail;
	    
        while (Pointer != Head) {  
            FreeCurrent();			
        }

        if (Pointer == Head) {
            FreeCurrent();		    
        }
	
        return (Length == 0) ? true : false;
    }
	    			
    public int GetCurLength()
    {
        return Length;
    }

    public boolean isEmpty()
    {
    	return (Length == 0) ? true : false;
    }

    /**
     * A list with one node counts as both start and end, and an empty list throws; isEnd follows
     * the same rules.
     */
    public boolean isStart()
    {
        if (Length == 0)
            throw new NullPointerException();

        return (Length == 1) ? true : (Pointer == Head) ? true : false;
    }

    public boolean isEnd()
    {
        if (Length == 0)
            throw new NullPointerException();

        return (Length == 1) ? true : (Pointer == Tail) ? true : false;
    }	
    
    /**
     * Counts previous links from Pointer, so Head is 0 and the cost grows with the position.
     */
    public int Index()
    {
        int i = 0;
    	UnitBox temp = Pointer;
        while(temp.previous != null)
        {
            temp = temp.previous;
            i++;
        } 
	    
        return i;
    }

    /**
     * Stays in bounds by returning Tail at the last node, so GoNext stops there; Previous likewise
     * returns Head at the first node, unlike ToNext and ToPrevious, which can move Pointer to
     * null.
     */
    public UnitBox Next()
    {
        if (Head == null)
            throw new NullPointerException();

    	return (Pointer.next == null) ? Tail : Pointer.next;
    }
	
    public UnitBox Previous()
    {
        if (Head == null)
            throw new NullPointerException();

        return (Pointer.previous == null) ? Head : Pointer.previous;
    }
	
    private UnitBox Head = null;
    private UnitBox Tail = null;
    private UnitBox Pointer = null;    
    private UnitBox RecyclePointer = null;

    private int Length = 0;    	
    private int RecycleLength = 0;    
}
