/*
 * Callback the story VM calls for each interrupt instruction, with its value.
 */
package RenvoZo.story;

interface  InterruptService {
	public void interrupt(StoryVM vm, int userdata);
}
