#!/usr/bin/env bash
# Links the app's resources with every unpacked AAR's res/ using Debian's aapt (v1),
# writes R classes for the library packages, and Robolectric's test_config.properties.
# usage: android-resources.sh <basedir> <build dir> <test-classes dir> <R package not to generate>
set -euo pipefail
base=$1; out=$2; testout=$3; app_r_pkg=$4
aars=$out/aars
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
app_r=$base/src/main/java/${app_r_pkg//.//}/R.java
# The app's res/ is linked from a copy that gets public.xml: each resource the app defines and
# the committed R.java names (layout, id, string, color, drawable) keeps its R.java number.
app_res=$out/android/app-res
mkdir -p "$out/android"; rm -rf "$app_res"; cp -r "$base/src/main/res" "$app_res"
python3 "$base/tools/r2public.py" "$app_r" "$app_res" > "$app_res/values/public.xml"
# every AAR's res/ is linked from a fresh copy, so the rewrites below start from the AAR each time
lib_res=$out/android/lib-res
rm -rf "$lib_res"; mkdir -p "$lib_res"
res_args=(-S "$app_res")
pkgs=()
for d in "$aars"/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  if [ -d "$d/res" ]; then cp -r "$d/res" "$lib_res/$(basename "$d")"; res_args+=(-S "$lib_res/$(basename "$d")"); fi
  # a library gets an R class when it has resource symbols (its own or its dependencies')
  if [ -n "$pkg" ] && [ -s "$d/R.txt" ] && [ "$pkg" != "$app_r_pkg" ]; then pkgs+=("$pkg"); fi
done
# AAPT2-only spellings, rewritten to their aapt v1 equivalents in the app copy and the AARs:
#  <id name="x"/>                      -> <item type="id" name="x"/>
#  <attr format=".." name="android:X"> -> <attr name="android:X">  ('has already been defined')
#  "@id/x" forward references          -> "@+id/x"  (aapt v1 needs the id declared first)
find "$app_res" "$lib_res" -path '*/values*' -name '*.xml' -print0 2>/dev/null | xargs -0 -r sed -E -i \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
{ find "$app_res" -name '*.xml' ! -path "$app_res/values*" -print0
  find "$lib_res" -name '*.xml' ! -path '*/values*' -print0; } | xargs -0 -r sed -i \
  -e 's#"@id/#"@+id/#g'
# newer AndroidX/Material: drop -v30+ dirs, inline <macro>s, delete android: references the
# framework-res.apk lacks (tools/normalise-res.py); the declare-styleable ones are put back below
python3 "$base/tools/normalise-res.py" strip "$fw" "${ANDROID_FRAMEWORK_API:-29}" \
  "$out/android/styleable-dropped.json" "$app_res" "$lib_res"/*
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$out/generated-sources/r"
mkdir -p "$out/generated-sources/r" "$out/android"
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -I "$fw" \
  -F "$out/android/resources.ap_" -J "$out/generated-sources/r" \
  --extra-packages "$extra" --output-text-symbols "$out/android"
# R.styleable.X_android_Y for attrs newer than framework-res.apk, with the run-time framework's ids
android_all=${ANDROID_ALL_JAR:-$(ls "$HOME"/.m2/repository/org/robolectric/android-all/*/android-all-*.jar | tail -1)}
python3 "$base/tools/normalise-res.py" rfix "$out/android/styleable-dropped.json" "$android_all" "$out/generated-sources/r"
# the committed R class is the app's; aapt's R for the manifest package is not wanted
manifest_pkg=$(tr '\n' ' ' < "$base/src/main/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
rm -f "$out/generated-sources/r/${manifest_pkg//.//}/R.java" "$out/generated-sources/r/${app_r_pkg//.//}/R.java"
mkdir -p "$testout/com/android/tools" "$out/android/assets"
cat > "$testout/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$app_res
android_merged_assets=$out/android/assets
android_resource_apk=$out/android/resources.ap_
android_custom_package=$manifest_pkg
PROPS
echo "aapt: linked $(( (${#res_args[@]} / 2) - 1 )) AAR res dirs, R classes for ${#pkgs[@]} library packages"
