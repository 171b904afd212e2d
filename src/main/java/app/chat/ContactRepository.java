/*
 * Supplies a fixed contact list, scripted chat exchanges, photo comments and canned replies, plus
 * helpers that build asset locations from an integer contact id. Every method is static and each
 * list-returning call builds a fresh list. The contact id is the folder name under contacts and,
 * in conversation, also the index into the list that contacts returns.
 */
package app.chat;

import android.content.Context;
import android.content.res.AssetManager;

import java.util.ArrayList;

import app.models.ContactItem;
import models.QuestionItem;

public final class ContactRepository {
    
    public static final String[] replies =
        {"I can't sent you my photo,I'm very sorry",
         "Sorry my phone don't have camera",
         "No, I can't sent my picture to you, i'm very sorry",
         "I don't know you, but let me think about sending my photo to you"};
    /**
     * File URL form of the asset folder, used by profilePath and videoPath; audioPath and hasVideo
     * instead use a path relative to the asset root, as AssetManager expects.
     */
    public static final String contactsPath = "file:///android_asset/contacts/";
    public static final String galleryPath = "/gallery/";
    public static final String adContactName = "ad";

    /**
     * Returns min when value is below it, otherwise max when value exceeds it, else value itself;
     * with min 0 and max 10, 15 gives 10 and -3 gives 0.
     */
    public static int clamp(int value, int min, int max) {
        return (value < min ? min : (value > max ? max : value));
    }

    public static String profilePath(int contactId) {
        return contactsPath + contactId + "/profile.jpg";
    }

    public static String videoPath(int contactId) {
        return contactsPath + contactId + "/video.mp4";
    }



    /**
     * Detects the video, the same file videoPath points to, by opening the asset and closing it at
     * once; any exception, including a missing file, is reported as false.
     */
    public static boolean hasVideo(int contactId, Context context) {
        AssetManager assets = context.getAssets();
        try { assets.open("contacts/"+contactId+"/video.mp4").close(); return true; }
        catch (Exception e) { return false; }
    }
        

    /**
     * Builds a new list on every call in a fixed order, so a contact's position here is the id
     * that conversation expects; ids outside 0 to 5 make conversation throw
     * IndexOutOfBoundsException.
     */
    public static ArrayList<ContactItem> contacts () {
        ArrayList<ContactItem> list = new ArrayList<>();
        
        list.add(new ContactItem(false, "wednesday Addams", 18, 0));
        list.add(new ContactItem(false, "Enid sinclair", 21, 1));
        list.add(new ContactItem(true, "Morticia Addams", 32, 2));
        list.add(new ContactItem(true, "Larissa Weems", 12, 3));
        list.add(new ContactItem(true, "Fétide Addams", 23, 4));
        list.add(new ContactItem(true, "xavier thorpe", 42, 5));
        
        return list;
    }
        
    /**
     * Relative asset path suited to AssetManager.open rather than a URL, for example
     * contacts/2/audio.mp3 for id 2.
     */
    public static String audioPath(int contactId) {
        return "contacts/" + contactId + "/audio.mp3";
    }

    /**
     * Returns a raw list of 15 QuestionItem entries in script order, with the contact's lowercased
     * name and age spliced into two answers.
     */
    public static ArrayList conversation(int contactId) {

        // Calls contacts twice, building two lists; both yield the same entry because the list
        // content is fixed.
        String contactName = contacts().get(contactId).name.toLowerCase();
        int contactAge = contacts().get(contactId).age;

        ArrayList res = new ArrayList();
        
        res.add(new QuestionItem("Hello my friend !", "hi my friend , how are you ?" + new String(Character.toChars(0x1F603))));
        res.add(new QuestionItem("I am good what about you? ", "i'm good thnks, it's great to talk with you today !" + new String(Character.toChars(0x1F64B))));
        res.add(new QuestionItem("what your name ? ", "my name is " + contactName));
        // Age is printed as is and plus one, so age 18 reads "Im 18 years, but next month i will
        // be 19 old years".
        res.add(new QuestionItem("how old are you ", "Im " + contactAge + " years, but next month i will be " + (contactAge+1) + " old years"));
        res.add(new QuestionItem("where are you from ?", "I'm from usa"));
        res.add(new QuestionItem("can you send me some of your photos plz !", "robotPhoto"));
        res.add(new QuestionItem("you are amazing i love you", "OMG! so cute,thank you friend , mee to i love you,you too send your's" + new String(Character.toChars(0x2764))));
        res.add(new QuestionItem("what kind of food do you like!", "i love Donat , it delicious I love it " +new String(Character.toChars(0x1F369))));
        res.add(new QuestionItem("what your favorite song ? ", "Baby shark song  " + new String(Character.toChars(0x1F649))));
        res.add(new QuestionItem("can you tell me a story. Do you know any good ones? ?", "Of course , As I wandered through the magical forest, I met a strange witch who granted my wish for a friend. She gave me a small, furry creature with big, glowing eyes. But as night fell, my friend transformed into a terrifying beast and attacked me. I realized too late that the witch's gifts always come with a terrible price. I won't make that mistake again."));
        res.add(new QuestionItem("That was a lovely story, Thank you for sharing it with me ?", "You're welcome,"));
        
        res.add(new QuestionItem("Do you know! im big fan of you", "Really? OMG i love you so much " + new String(Character.toChars(0x1F603))));
        res.add(new QuestionItem("Is it possible to be friends ?", "yes of course,Let's be friends for ever"));
        res.add(new QuestionItem("Nice to met you , It's an honor to meet you?", "The honor is mine " + new String(Character.toChars(0x1F639))));
        res.add(new QuestionItem("see you again ", "sure , Have a wonderful day"));
         
        return res;
    }


    /**
     * Returns a new raw list of nine strings on each call, so a caller that reorders or removes
     * entries does not affect later calls.
     */
    public static ArrayList photoComments() {
        ArrayList comments = new ArrayList();
        
        comments.add("Awesome picture ! nice");
        comments.add("So cute images, i love it");
        comments.add("WOW it a wonderful pic");
        comments.add("Thanks for sending me your photo, it cute");
        comments.add("Cool ! what camera used for take this image");
        comments.add("I love it, it beautiful");
        comments.add("Very nice pic, i will save them in my Gallery");
        comments.add("This image contains some flow, but it nice i love it thank's");
        comments.add("Your are a amazing");
        
        return comments;
    }
    
}
